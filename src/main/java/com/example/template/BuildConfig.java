package com.example.template;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "qzrj.xnzuf.nwjlvf";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 3;
  public static final String VERSION_NAME = "V1.0.2";
  public static final String APP_NAME = "斗神表情包制作";
  public static final String COMPANY_NAME = "样例集团" ;
  public static final String PRIVACY_URL = "http://cdn.example/html_file/qzrj/qzrj.xnzuf.nwjlvf/HWPrivacyPolicy.html" ;
  public static final String USER_PROTOCOL_URL = "http://cdn.example/html_file/qzrj/qzrj.xnzuf.nwjlvf/HWUserPolicy.html" ;
  public static final String USER_MEMBER_URL = "http://cdn.example/html_file/qzrj/qzrj.xnzuf.nwjlvf/HWUserPolicy.html" ;
  public static final String USER_SERVICE_URL = "http://en.fmkefu.com/n/YOUR_KEFU_ID?c=other" ;
  public static final String APP_BEI_AN = "粤ICP备2024285277号-3A" ;
  public static final String HTTP_URL = "https://api.example" ;
  public static final String APP_UMENG_KEY = "" ;
  public static final String APP_UMENG_CHANNEL = "HW" ;
  public static final String DEBUG_AD_TEST = "false" ;
}
