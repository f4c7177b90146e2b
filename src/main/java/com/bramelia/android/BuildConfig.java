package com.bramelia.android;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String BUILD_TYPE = "release";
  public static final String API_URL = "https://api.bookstore.example/api/";
  public static final String API_SCHOOL_BASE_URL = "https://textbooks.bookstore.example/api/";
  public static final String API_BOOKLIST = "https://apiv2.bookstore.example/legacy/get_library_synopsis";
  public static final String API_BOOKLIST_BEACON = "https://api.bookstore.example/index.php/beacon/e_library";
  public static final String API_BOOKLIST_EDITORS = "https://api.bookstore.example/index.php/tabdata/editors_choice";
  public static final String LIBRARY_PACKAGE_NAME = "com.bramelia.android";
  public static final String API_BOOKLIST_RECOMENDED = "https://api.bookstore.example/index.php/tabdata";
  public static final String API_LOGIN = "https://apiv2.bookstore.example/legacy/login";
  public static final String API_PASSWORD_CHECK = "https://api.bookstore.example/index.php/api2/login_check";
  public static final String API_PASSWORD_FORGET = "https://apiv2.bookstore.example/legacy/forgot_password";
  public static final String API_FACEBOOK_LOGIN = "https://apiv2.bookstore.example/legacy/verifyFblogin";
  public static final String API_GOOGLE_LOGIN = "https://apiv2.bookstore.example/legacy/google_api_verify_token";
  public static final String API_LOGOUT = "https://api.bookstore.example/index.php/api/logout";
  public static final String API_BEACON_BORROW = "https://api.bookstore.example/index.php/beacon/add_book";
  public static final String SUBSCRIPTION_CHECKER = "https://apiv2.bookstore.example/legacy/subscription_status";
  public static final String API_REVIEWS_GET = "https://api.bookstore.example/index.php/api/get_reviews";
  public static final String API_REVIEWS_POST = "https://api.bookstore.example/index.php/api/send_review";
  public static final String ADD_POCKET = "https://apiv2.bookstore.example/legacy/book/add_pocket";
  public static final String API_BOOK_ADD = "https://api.bookstore.example/index.php/api2/addbook";
  public static final String API_BOOK_DOWNLOAD = "https://apiv2.bookstore.example/legacy/book/download/";
  public static final String API_RETURN = "https://apiv2.bookstore.example/legacy/book/return";
  public static final String API_KPM_BASE_URL = "https://textbooks-api-v1.bookstore.example/index.php/api/";
}
