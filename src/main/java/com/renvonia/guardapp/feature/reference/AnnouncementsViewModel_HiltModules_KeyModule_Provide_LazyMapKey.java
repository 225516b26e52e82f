/*
 * Carries the fully qualified AnnouncementsViewModel class name that names the lazy key of
 * KeyModule's map entry.
 */
package com.renvonia.guardapp.feature.reference;

public final class AnnouncementsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.renvonia.guardapp.feature.reference.AnnouncementsViewModel";

  @SuppressWarnings("unused")
  static AnnouncementsViewModel keepFieldType;
}
