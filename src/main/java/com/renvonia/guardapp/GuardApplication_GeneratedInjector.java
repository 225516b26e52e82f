/*
 * Declares the one method through which a component injects GuardApplication.
 */
package com.renvonia.guardapp;

public interface GuardApplication_GeneratedInjector {
  void injectGuardApplication(GuardApplication guardApplication);
}
