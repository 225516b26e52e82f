/*
 * Builds ReportPdfWriter for Dagger from an Android Context provider; create stores the provider,
 * and each get call resolves it and constructs a new writer.
 */
package com.renvonia.guardapp.feature.reports;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReportPdfWriter_Factory implements Factory<ReportPdfWriter> {
  private final Provider<Context> contextProvider;

  private ReportPdfWriter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReportPdfWriter get() {
    // The Context is resolved on every call rather than at creation, so the factory holds no
    // Context itself.
    return newInstance(contextProvider.get());
  }

  public static ReportPdfWriter_Factory create(Provider<Context> contextProvider) {
    return new ReportPdfWriter_Factory(contextProvider);
  }

  public static ReportPdfWriter newInstance(Context context) {
    return new ReportPdfWriter(context);
  }
}
