package com.renvonia.guardapp;

public final class BuildConfig {

        public static final String VERSION_NAME = "0.5.2";

        public static final int VERSION_CODE = 10;

  public static final String API_BASE_URL = "https://guard.campus.example/api/";

  public static final String APPLICATION_ID = "com.renvonia.guardapp";

  public static final String BACKEND_HOST = "127.0.0.1";

  public static final String BUILD_TYPE = "debug";

  public static final String UPDATE_MANIFEST_URL = "https://campus.example/app/guard-version.json";

  /** Version check endpoint. */
  public static final String UPDATE_VERSIONS_URL = "https://guard.campus.example/api/app/versions";

  public static final boolean USE_MOCK_API = false;

  public static final boolean DEBUG = Boolean.parseBoolean("true");
}
