/*
 * Declares the one method through which ActivityC injects MainActivity.
 */
package com.renvonia.guardapp;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
