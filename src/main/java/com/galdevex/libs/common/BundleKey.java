/*
 * Collects fixed string keys in one place so that the code storing a value and the code reading it
 * back both use the same literal. Each constant holds a plain string and nothing more.
 */
package com.galdevex.libs.common;

/**
 * Bundle key
 */

public class BundleKey {

    public static final String USER_ENTITY              = "user_entity";
    /**
     * The stored value is "type_set_pattern", not a form of the constant's name, so any code that
     * spells the literal itself must use that exact string.
     */
    public static final String TITLE_SET_PATTERN        = "type_set_pattern";
    public static final String EXTRA_IMAGE_LIST         = "image_list";
    public static final String EXTRA_CURRENT_IMG_POSITION     = "current_img_position";
    /**
     * The key is the bare word "token". Lookups match it exactly, as with every key here.
     */
    public static final String ACCES_TOKEN    = "token";
    public static final String SEARCH_ADD_BANK = "search_add_bank";
    public static final String SEARCH_NORMA = "search_normal";
    public static final String VISIT_TYPE = "visit_type";
    /**
     * These two values are camelCase, unlike the snake_case values around them. Keys are compared
     * as exact strings, so the casing must be kept.
     */
    public static final String CUST_AND_VISIT = "custAndVisit";
    public static final String VISIT_RECORD_ENTITY = "visitRecordEntity";
    public static final String UPLOAD_BUNDLE_ENTITY = "upload_bundle_entity";
    public static final String UPLOAD_ADDITION_ENTITY = "upload_addition_entity";
    public static final String DRAW_REQUEST = "draw_request";
    /**
     * VISIT_INTENTION, VISIT_ALL and VISIT_RECENT are short single words. A lookup that compares
     * against them is case sensitive.
     */
    public static final String VISIT_INTENTION = "intention";//意向
    public static final String VISIT_ALL = "all";//全部
    public static final String VISIT_RECENT = "recent";//最近联系
    public static final String STAT_ENTITY = "stat_entity_para";
    public static final String IS_NEW_LOGIN = "is_new_login";
    public static final String IS_REFRESH_TOKEN = "is_refresh_token";
    public static final String WEB_CAN_BACK = "web_can_back";
    public static final String IS_TO_BIND_BANK_CARD = "is_to_bind_bank_card";
    public static final String WEB_CAN_PTR = "web_can_ptr";
    public static final String SEARCH_PAY_OBJECT = "search_pay_object";
    public static final String BANK_INFO = "bank_info";
    public static final String ORG_LIST = "org_list";
    public static final String SELECT_CUST = "select_cust";
    /**
     * WEB_URL and WEB_TITLE use the generic words "url" and "title". Any other code that puts an
     * entry under the same literal in the same container will overwrite this one.
     */
    public static final String WEB_URL = "url";
    public static final String WEB_TITLE = "title";

}
