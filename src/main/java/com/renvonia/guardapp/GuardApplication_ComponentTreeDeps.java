/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.renvonia.guardapp;

public final class GuardApplication_ComponentTreeDeps {}
