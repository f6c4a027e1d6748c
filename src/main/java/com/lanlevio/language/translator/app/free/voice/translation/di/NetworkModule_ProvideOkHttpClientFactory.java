/*
 * Builds the OkHttpClient for the dependency graph: each get() starts from a default builder, adds
 * one HttpRequestInterceptor and builds a separate client, because no scope is recorded to share
 * one.
 */
package com.lanlevio.language.translator.app.free.voice.translation.di;

import com.lanlevio.language.translator.app.free.voice.translation.data.service.HttpRequestInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    HttpRequestInterceptor interceptor = new HttpRequestInterceptor();
    // addInterceptor registers an application interceptor, which OkHttp runs once per call, before
    // redirects and retries are handled.
    builder.addInterceptor(interceptor);
    return builder.build();
  }

  public static final class InstanceHolder {
  }
}
