package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: it hands on to the app's own mapper, which in
 * turn collects the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lanlevio.language.translator.app.free.voice.translation.DataBinderMapperImpl());
  }
}
