/*
 * Carries the fully qualified AnnouncementsViewModel class name that names the lazy key of
 * BindsModule's map entry.
 */
package com.renvonia.guardapp.feature.reference;

public final class AnnouncementsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.renvonia.guardapp.feature.reference.AnnouncementsViewModel";

  @SuppressWarnings("unused")
  static AnnouncementsViewModel keepFieldType;
}
