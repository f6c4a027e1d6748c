#!/usr/bin/env python3
"""Build step run by Maven before compiling (see pom.xml).

1. Links every source under src/main/java that build/excluded.txt does not name, and the stand-ins
   under stubs/, into target/src.
2. Unpacks each AAR that Maven copied to target/aars: its classes.jar and libs/*.jar into
   target/classes, its res/ into target/libres, rewritten so that Debian's aapt (v1) reads it.
3. Runs aapt over the app's res and every library's res: the resource apk that Robolectric reads,
   R for the app and an R for each library package (each with the names of its own R.txt),
   compiled into target/classes.
4. Writes com/android/tools/test_config.properties, which tells Robolectric where all that is.
"""
import hashlib
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
APP_PACKAGE = 'com.lanlevio.language.translator.app.free.voice.translation'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
APP_RES = os.path.join(ROOT, 'src/main/res')
ASSETS = os.path.join(ROOT, 'src/main/assets')
CLASSES = os.path.join(TARGET, 'classes')


def link_sources():
    excluded = set()
    with open(os.path.join(ROOT, 'build/excluded.txt')) as f:
        for line in f:
            line = line.split('#')[0].strip()
            if line:
                excluded.add(line)
    src = os.path.join(ROOT, 'src/main/java')
    out = os.path.join(TARGET, 'src')
    shutil.rmtree(out, ignore_errors=True)
    for folder, _, files in os.walk(src):
        for name in files:
            path = os.path.join(folder, name)
            rel = os.path.relpath(path, src)
            if rel in excluded or any(rel.startswith(e.rstrip('/') + '/') for e in excluded if e.endswith('/')):
                continue
            dest = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.symlink(path, dest)
    # The stand-ins for outside code that no registry serves (see README).
    stubs = os.path.join(ROOT, 'stubs')
    for folder, _, files in os.walk(stubs):
        for name in files:
            if name.endswith(('.kt', '.java')):
                path = os.path.join(folder, name)
                dest = os.path.join(out, os.path.relpath(path, stubs))
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                os.symlink(path, dest)
    for e in excluded:
        if not os.path.exists(os.path.join(src, e)):
            sys.exit(f'build/excluded.txt names {e}, which does not exist')


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x01010[0-9a-f]{3} android:attr/(\w+)', out))


def inline_macros(res_dir):
    macros = {}
    for folder in os.listdir(res_dir):
        if not folder.startswith('values'):
            continue
        for name in os.listdir(os.path.join(res_dir, folder)):
            path = os.path.join(res_dir, folder, name)
            text = open(path, encoding='utf-8').read()
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                macros[m.group(1)] = m.group(2).strip()
            if '<macro' in text:
                text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
                open(path, 'w', encoding='utf-8').write(text)
    if not macros:
        return
    for _ in range(5):
        for k, v in macros.items():
            macros[k] = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), v)
    for folder, _, files in os.walk(res_dir):
        for name in files:
            path = os.path.join(folder, name)
            if not name.endswith('.xml'):
                continue
            text = open(path, encoding='utf-8').read()
            if '@macro/' in text:
                text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
                open(path, 'w', encoding='utf-8').write(text)


def rewrite_library_res(res_dir, known_attrs, renamed):
    """Rewrites a library's res/ in place so that aapt v1 reads it; renamed gets the framework
    attributes that became local ones."""
    for folder in list(os.listdir(res_dir)):
        m = re.search(r'-v(\d+)(-|$)', folder)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res_dir, folder))
    inline_macros(res_dir)
    newer = lambda name: name not in known_attrs
    for folder, _, files in os.walk(res_dir):
        values = os.path.basename(folder).startswith('values')
        for name in files:
            path = os.path.join(folder, name)
            if not name.endswith('.xml'):
                continue
            text = open(path, encoding='utf-8').read()
            orig = text
            if values:
                text = re.sub(r'<attr (?:format="[^"]*"\s+)?(name="android:[^"]+")(?:\s+format="[^"]*")?', r'<attr \1', text)
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<dimen name="([^"]+)"([^>]*)>(-?[0-9.]+%p?)</dimen>',
                              r'<item type="dimen" format="fraction" name="\1"\2>\3</item>', text)
                text = re.sub(r'<dimen name="([^"]+)"([^>]*)>(-?[0-9.]+)</dimen>',
                              r'<item type="dimen" format="float" name="\1"\2>\3</item>', text)
                # Framework attributes newer than the API that framework-res.apk holds.
                for name in re.findall(r'<attr name="android:(\w+)"\s*/>', text):
                    if newer(name):
                        renamed.add(name)
                text = re.sub(r'<attr name="android:(\w+)"\s*/>',
                              lambda m: m.group(0) if not newer(m.group(1)) else f'<attr name="{m.group(1)}"/>', text)
                text = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>',
                              lambda m: '' if newer(m.group(1)) else m.group(0), text)
            else:
                text = re.sub(r'"@id/', '"@+id/', text)
                text = re.sub(r'\s+android:(\w+)="[^"]*"',
                              lambda m: '' if newer(m.group(1)) else m.group(0), text)
            if text != orig:
                open(path, 'w', encoding='utf-8').write(text)


def unpack_aars():
    aars = sorted(f for f in os.listdir(os.path.join(TARGET, 'aars')) if f.endswith('.aar'))
    libres = os.path.join(TARGET, 'libres')
    stamp = os.path.join(libres, 'stamp')
    if os.path.exists(stamp) and open(stamp).read() == '\n'.join(aars):
        return load_libs(libres)
    shutil.rmtree(libres, ignore_errors=True)
    os.makedirs(libres)
    known = framework_attrs()
    renamed = set()
    for aar in aars:
        base = os.path.join(libres, aar[:-4])
        os.makedirs(base)
        with zipfile.ZipFile(os.path.join(TARGET, 'aars', aar)) as z:
            for entry in z.namelist():
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    z.extract(entry, base)
                    with zipfile.ZipFile(os.path.join(base, entry)) as jar:
                        for c in jar.namelist():
                            if not c.endswith('/') and not c.startswith('META-INF/versions/'):
                                jar.extract(c, CLASSES)
                elif entry.startswith('res/') or entry in ('AndroidManifest.xml', 'R.txt'):
                    z.extract(entry, base)
        res = os.path.join(base, 'res')
        if os.path.isdir(res):
            rewrite_library_res(res, known, renamed)
    open(os.path.join(libres, 'renamed.txt'), 'w').write('\n'.join(sorted(renamed)))
    open(stamp, 'w').write('\n'.join(aars))
    return load_libs(libres)


def load_libs(libres):
    libs = []
    for name in sorted(os.listdir(libres)):
        base = os.path.join(libres, name)
        manifest = os.path.join(base, 'AndroidManifest.xml')
        if not os.path.isdir(base) or not os.path.exists(manifest):
            continue
        package = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
        res = os.path.join(base, 'res')
        rtxt = os.path.join(base, 'R.txt')
        libs.append((package, res if os.path.isdir(res) and os.listdir(res) else None,
                     rtxt if os.path.exists(rtxt) else None))
    return libs


def digest(paths):
    h = hashlib.sha1()
    for p in paths:
        if os.path.isfile(p):
            h.update(p.encode() + open(p, 'rb').read())
        elif os.path.isdir(p):
            for folder, _, files in sorted(os.walk(p)):
                for f in sorted(files):
                    q = os.path.join(folder, f)
                    h.update(q.encode() + open(q, 'rb').read())
    return h.hexdigest()


def package_resources(libs):
    gen = os.path.join(TARGET, 'generated-r')
    apk = os.path.join(TARGET, 'resources.ap_')
    stamp = os.path.join(TARGET, 'resources.stamp')
    key = digest([MANIFEST, APP_RES, ASSETS, __file__, os.path.join(ROOT, 'src/main/java', APP_PACKAGE.replace('.', '/'), 'BR.java')]) + str(libs)
    if os.path.exists(stamp) and open(stamp).read() == key and os.path.exists(
            os.path.join(CLASSES, APP_PACKAGE.replace('.', '/'), 'R.class')):
        return apk
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', MANIFEST, '-I', FRAMEWORK, '-J', gen, '-F', apk, '--output-text-symbols', gen,
           '-S', APP_RES]
    for _, res, _ in libs:
        if res:
            cmd += ['-S', res]
    if os.path.isdir(ASSETS):
        cmd += ['-A', ASSETS]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.exit('aapt failed:\n' + r.stderr[-20000:])
    symbols = {}
    for line in open(os.path.join(gen, 'R.txt')):
        kind, rtype, name, value = line.rstrip('\n').split(' ', 3)
        symbols[(rtype, name)] = (kind, value)
    # Library code reads a styleable index of a framework attribute as X_android_name; the ones
    # that became local attributes (see rewrite_library_res) get that name as well.
    renamed = open(os.path.join(TARGET, 'libres', 'renamed.txt')).read().split()
    for (rtype, name), value in list(symbols.items()):
        for attr in renamed:
            if rtype == 'styleable' and name.endswith('_' + attr):
                symbols[(rtype, name[:-len(attr)] + 'android_' + attr)] = value
    seen = {APP_PACKAGE}
    for package, _, rtxt in libs:
        if package in seen:
            continue
        seen.add(package)
        names = None
        if rtxt:
            names = set()
            for line in open(rtxt):
                parts = line.split(' ', 3)
                if len(parts) == 4:
                    names.add((parts[1], parts[2]))
        write_r(os.path.join(gen, package.replace('.', '/'), 'R.java'), package, symbols, names)
    # Library BR classes are generated with the app's property ids, as R is (bindables reads its BR).
    br = open(os.path.join(ROOT, 'src/main/java', APP_PACKAGE.replace('.', '/'), 'BR.java')).read()
    fields = ''.join(f'  public static final int {n} = {v};\n'
                     for n, v in re.findall(r'public static final int (\w+) = (\d+);', br))
    for package in ('com.skydoves.bindables', 'androidx.databinding.library.baseAdapters'):
        path = os.path.join(gen, package.replace('.', '/'), 'BR.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, 'w').write(f'package {package};\n\npublic class BR {{\n{fields}}}\n')
    sources = []
    for folder, _, files in os.walk(gen):
        sources += [os.path.join(folder, f) for f in files if f.endswith('.java')]
    r = subprocess.run(['javac', '-nowarn', '-encoding', 'UTF-8', '-d', CLASSES, '-J-Xmx2g'] + sources,
                       capture_output=True, text=True)
    if r.returncode != 0:
        sys.exit('javac R failed:\n' + r.stderr[-5000:])
    open(stamp, 'w').write(key)
    return apk


def write_r(path, package, symbols, names):
    by_type = {}
    for (rtype, name), (kind, value) in sorted(symbols.items()):
        if names is not None and (rtype, name) not in names:
            continue
        by_type.setdefault(rtype, []).append((kind, name, value))
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write(f'package {package};\n\npublic final class R {{\n')
        for rtype, entries in sorted(by_type.items()):
            f.write(f'  public static final class {rtype} {{\n')
            for kind, name, value in entries:
                if kind == 'int[]':
                    f.write(f'    public static final int[] {name} = {value};\n')
                else:
                    f.write(f'    public static final int {name} = {value};\n')
            f.write('  }\n')
        f.write('}\n')


def write_test_config(apk):
    folder = os.path.join(CLASSES, 'com/android/tools')
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'test_config.properties'), 'w') as f:
        f.write(f'android_resource_apk={apk}\n')
        f.write(f'android_merged_manifest={MANIFEST}\n')
        f.write(f'android_custom_package={APP_PACKAGE}\n')


def main():
    os.makedirs(CLASSES, exist_ok=True)
    link_sources()
    libs = unpack_aars()
    apk = package_resources(libs)
    write_test_config(apk)


if __name__ == '__main__':
    main()
