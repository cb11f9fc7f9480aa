/*
 * Declares the analytics tracking contract and the fixed string vocabulary that goes with it.
 * Nested constant holders supply screen paths, action names, category names, labels, English
 * screen names, data-layer key strings and screen category and type values. Callers pick a
 * category, an action and optionally a label from these holders and pass them to one of the six
 * pushEvent overloads, optionally with a map of extra values. trackScreen takes a screen name,
 * pushDataLayer sets one key/value pair, and setAnalyticsCollectionEnabled switches collection on
 * or off. The interface holds no mutable state, so any defaults, buffering or call-order rules
 * belong to its implementations.
 */
package ch.welnezo.welnezo.shared.tracking.services;

import java.util.Map;

/**
 * Every class nested in this interface is implicitly public and static, so its constants are
 * reached as IGtmService.Action.LOGIN without any instance. Because pushEvent has overloads that
 * differ only in a String versus a Map parameter, a bare null there is ambiguous and fails to
 * compile: pushEvent("a", null) matches both (String, Map) and (String, String), and
 * pushEvent("a", "b", null) matches both (String, String, String) and (String, String, Map), so
 * cast the null to the intended type.
 */
public interface IGtmService {


    /**
     * Declared in an interface body, so it is implicitly public, static and final; as a
     * compile-time constant int it is copied into every class that reads it, so those classes must
     * be recompiled when the value changes.
     */
    int LENGTH_OF_EVENT = 100;

    /**
     * Screen path strings made of lowercase segments joined by slashes, for example
     * details/contact; most start with the details segment, and the alternative and insertion
     * entries put their own segment first.
     */
    class Screen {
        /**
         * Same text as DataEnglishScreenName.VEHICLE_DETAIL, so anything that receives the string
         * details cannot tell which of the two constants produced it.
         */
        public static final String DETAIL = "details";
        public static final String	DETAIL_CASH_SENTINEL 	=  "details/cash-sentinel";
        public static final String	DETAIL_CONTACT			=  "details/contact";
        public static final String	DETAIL_LEASING			=  "details/leasing";
        public static final String  DETAIL_INSURANCE 		=  "details/insurance";
        public static final String  DETAIL_EQUIPMENT		=  "details/equipment";
        public static final String  DETAIL_MAP          	=  "details/map";
        /**
         * The segment order is reversed here, alternative/details, so a prefix match on details/
         * does not pick up this screen.
         */
        public static final String  DETAIL_ALTERNATIVE  	=  "alternative/details";
        /**
         * The contact screens add a hyphenated suffix to the contact segment, so a prefix match on
         * details/contact catches DETAIL_CONTACT, details/contact-videotour and
         * details/contact-email alike, three screens from one prefix.
         */
        public static final String  DETAIL_CONTACT_VIDEOTOUR 	=  "details/contact-videotour";
        public static final String  DETAIL_CONTACT_EMAIL 		=  "details/contact-email";
        public static final String  INSERTION_CONFIRMATION		=  "insertion/confirmation";
        public static final String 	INSERTION_CONFIRMATION_HELPDESK = " insertion/confirmation-helpdesk";


    }

    /**
     * Action names, written as capitalized words joined by underscores. Each value is a
     * compile-time constant String, so it can serve as a case label in a switch over an action
     * string, and it is copied into calling classes at compile time, meaning a changed value only
     * takes effect after those callers are recompiled.
     */
    class Action {

        public static final String SWITCH_TO_SEARCH = "Switch_To_Search";
        public static final String FUEL_TYPE_CLICKED = "Fuel_Type_Clicked";
        public static final String VEHICLE_TYPE_CLICKED = "Vehicle_Type_Clicked";

        public static final String START_RATE_VIA_INAPP = "Start_Rate_Via_InApp";
        public static final String DISMISS_RATE_VIA_INAPP = "Dismiss_Rate_Via_InApp";

        /**
         * Success and failure are separate action strings, Login and Login_Failed, rather than one
         * action plus a result label; the Register and Register_Failed pair below follows the same
         * split, so counting all login attempts means adding both actions.
         */
        public static final String LOGIN = "Login";
        public static final String LOGIN_FAILED = "Login_Failed";

        public static final String LOGOUT = "Logout";
        public static final String VIEW_ACCOUNT = "View_MyAccount";
        public static final String VIEW_MY_LISTING = "View_MyListing";
        public static final String CONTACT_HELPDESK_EMAIL = "Contact_Helpdesk_Email";
        public static final String CONTACT_HELPDESK_PHONE = "Contact_Helpdesk_Phone";
        public static final String CHANGE_PASSWORD = "Change_Password";
        public static final String REQUEST_PASSWORD = "Request_Password";
        public static final String VIEW_LOGIN = "View_Login";
        public static final String REGISTER = "Register";
        public static final String REGISTER_FAILED = "Register_Failed";
        public static final String VIEW_REGISTER = "View_Register";
        public static final String SHOW_CONFIRMED_REGISTRATION = "Show_Confirmed_Registration";
        public static final String OPEN_CONTACT_EMAIL = "Open_Email";
        public static final String APPLY_FILTER = "Apply_Filter";
        public static final String RESET = "Reset";
        public static final String CLOSE = "Close";
        public static final String SHOW = "Show";

        /**
         * The VI_ prefixed actions below can be selected together by that prefix, but
         * START_VEHICLE_IDENTIFICATION itself is Start_Vehicle_Identification without it, so a
         * filter on VI_ alone misses the start of the flow.
         */
        public static final String START_VEHICLE_IDENTIFICATION = "Start_Vehicle_Identification";
        public static final String VI_START_LISTING = "VI_Start_Listing";
        public static final String VI_OPEN_WEB = "VI_Open_Web";
        public static final String VI_INPUT_VEHICLE_TYPE = "VI_Input_VehicleType";
        public static final String VI_INPUT_MAKE = "VI_Input_Make";
        public static final String VI_INPUT_MODEL = "VI_Input_Model";
        public static final String VI_INPUT_YEAR = "VI_Input_Year";
        public static final String VI_INPUT_DOORS = "VI_Input_Doors ";
        public static final String VI_INPUT_FUEL = "VI_Input_Fuel ";
        public static final String VI_INPUT_TRANSMISSION = "VI_Input_Transmission";
        public static final String VI_INPUT_SEATS = "VI_Input_Seats";
        public static final String VI_INPUT_HP = "VI_Input_HP";
        public static final String VI_INPUT_BODY = "VI_Input_Body";
        public static final String VI_INPUT_DRIVE = "VI_Input_Drive";
        public static final String VI_INPUT_CHOOSEVERSION = "VI_Input_ChooseVersion";
        public static final String FORCED_SYNC = "Forced_Sync";

        public static final String SHARE = "Share";
        public static final String OPEN_PDF = "Open_PDF";
        public static final String OPEN_AGB = "Open_AGB";
        public static final String CLOSE_LEASING_DEALER = "Close_LeasingDealer";
        public static final String OPEN_LEASINGDEALER = "Open_LeasingDealer";
        public static final String SUBMIT_LEASING_DEALER = "Submit_LeasingDealer";
        public static final String REQUEST_LEASING_DEALER = "Request_LeasingDealer";
        /**
         * Same shape as the block above: START_PRICE_ESTIMATION has no PE_ prefix, while the three
         * actions after it carry it, so a PE_ filter yields three of the four values.
         */
        public static final String START_PRICE_ESTIMATION = "Start_Price_Estimation";
        public static final String PE_INPUT_CHOOSEVERSION = "PE_Input_ChooseVersion";
        public static final String PE_INPUT_SUBMIT = "PE_Input_Submit";
        public static final String PE_OUTPUT_STARTLIST = "PE_Output_StartList";

        public static final String OPEN_SERP = "Open_SERP";
        public static final String OPEN_RATINGS = "Open_Ratings";
        public static final String OPEN_MAP = "Open_Map";
        public static final String OPEN_INSURANCE = "Open_Insurance";
        public static final String OPEN_EQUIPMENTS = "Open_Equipments";
        public static final String OPEN_CREDIT = "Open_Credit";
        public static final String OPEN_VIDEOTOUR = "Open_Videotour";
        public static final String OPEN_LEASING_FINANCING = "Open_Leasing_Financing";
        public static final String OPEN_CASH_SENTINEL = "Open_CashSentinel";
        public static final String OPEN_DEALER_RATING = "Open_DealerRating";
        public static final String OPEN_HELPDESK = "Open_Helpdesk";
        public static final String OPEN_INFOPAGE_QUALITY_STANDARD = "Open_Infopage_QualityStandard";
        public static final String QUALI_LOGO_CLICKED = "Quali_Logo_Clicked";
        public static final String QUALI_LOGO_MORE_INFO = "Quali_Logo_More_Info";
        public static final String DEALER_WEBSITE_LINK = "Dealer_Website_Link";
        public static final String	OPEN_CONTACT_PHONE = "Open_Contact_Phone";

        //my listings
        public static final String MYLISTINGS_DEACTIVATE = "Deactivate";
        /**
         * The constant names carry MYLISTINGS_ but several values do not mention listings at all,
         * such as Activate, Deactivate and Publish_Clicked, so in collected data these actions are
         * only distinguishable from similar ones by other context, such as the category sent with
         * them.
         */
        public static final String MYLISTINGS_ACTIVATE = "Activate";
        public static final String MYLISTINGS_REACTIVATE = "Reactivate_Listing";
        public static final String MYLISTINGS_PUBLISH = "Publish_Clicked";
        public static final String MYLISTINGS_FILTER = "Filter_MyListing";
        public static final String CONTINUE_WITHOUT_PACKAGE = "Continue_Without_Package";
        public static final String CREATE_LISTING = "Create_Listing";
        public static final String CREATE_ANOTHER_LISTING = "Create_Another_Listing";

        //insertion
        public static final String START_INSERTION = "Start_Insertion";
        /**
         * Differs from START_INSERTION only by the _Web suffix in both name and value, so an exact
         * match on Start_Insertion does not count web starts.
         */
        public static final String START_INSERTION_WEB = "Start_Insertion_Web";
        public static final String NEW_LISTING = "New_Listing";
        public static final String INSERTION_UPDATE_ACTIVE = "Insertion_Update_Active";
        public static final String INSERTION_UPDATE_DRAFT = "Insertion_Update_Draft";
        public static final String FINISH_INSERTION = "Finish_Insertion";

        //pre requisites
        public static final String SUBMIT_SCREENING = "Submit_Screening_Questions";
        public static final String SUBMIT_RATING = "Submit_Rating_Questions";

        public static final String OPEN_INSERTION = "Open_Insertion";
        public static final String OPEN_INSERTION_RULES = "Open_Insertion_Rules";
        public static final String RULE_LINK_CLICKED = "Rule_Link_Clicked";

        //screenshot warning
        public static final String TAKE_SCREENSHOT = "Take_Screenshot";

        public static final String SIMILAR_VEHICLE = "Similar_Vehicle";
        public static final String FILTER_MAKE_MODEL_START = "Filter_MakeModel_Start";
        public static final String FILTER_MAKE_MODEL_SELECT_RESULT = "Filter_MakeModel_Select_Result";

        public static final String SWIPE_CARD_IMAGES = "Swipe_CardImages";

        // MoreListings
        public static final String MORE_LISTINGS = "MoreListings";
        public static final String MORE_LISTINGS_SIMILAR_VEHICLES = "MoreListings_Similar_Vehicles";

        /**
         * Both values begin with Temp_ although the constant names do not, so searching collected
         * data for the constant names will not find these actions; search by value.
         */
        public static final String 	SEARCH_NEW_CAR 			= "Temp_Search_NewCar";
        public static final String 	VIEW_NEW_CAR_INFO 		= "Temp_View_NewCarInfo";

        public static final String STARTUP_SCREEN = "Startup_Screen";
        /**
         * Action.STANDARD, DataScreenCategory.STANDARD and DataScreenType.STANDARD all hold
         * Standard; equal string literals are interned to one String instance, so neither equals
         * nor == can tell which constant a given value came from.
         */
        public static final String STANDARD 					= "Standard";
        public static final String EXTENDED 					= "Extended";
        public static final String LAST_SEARCH 					= "Last_Search";
        public static final String VIEW_LAST_SEARCHES 			= "View_Last_Searches";
        public static final String ACTIVATE_NOTIFICATIONS_SUCCESS_PN = "Activate_Notifications_Success_PN";
        public static final String DEACTIVATE_NOTIFICATIONS_PN 	= "Deactivate_Notifications_PN";
        public static final String ACTIVATE_NOTIFICATIONS_ATTEMPT = "Activate_Notifications_Attempt";
        public static final String ACTIVATE_NOTIFICATIONS_FAILED 	= "Activate_Notifications_Failed";
        public static final String VIEW_EDIT_NOTIFICATIONS 		= "View_Edit_Notifications";
        public static final String SAVE_SEARCHJOB_TOOMANYHITS		= "Save_SearchJob_TooManyHits";

        public static final String VIEW_VEHICLES 					= "View_Vehicles";
        public static final String TEXT_COPY 						= "Text_Copying";


        /**
         * The four alerts are numbered 1 to 4 in both constant name and value, and the value text
         * after the number changes per alert, so a new level should keep number and text in step.
         */
        public static final String APP_RETIREMENT_ALERT1 = "AppRetirement_Alert1_NewUpdate"; // new release available
        public static final String APP_RETIREMENT_ALERT2 = "AppRetirement_Alert2_PleaseUpdate"; // please update your client
        public static final String APP_RETIREMENT_ALERT3 = "AppRetirement_Alert3_AppOutOfDate"; // your app version is out of date
        public static final String APP_RETIREMENT_ALERT4 = "AppRetirement_Alert4_AppRetired"; // you have to update your app now

        public static final String SUCCESSFULLY_SENT_REVIEWS = "Successfully_Sent_Reviews";
        public static final String ADD_PHOTOS_DEALER_REVIEW = "Add_Photos_Dealer_Review";
        public static final String ADD_FAVOURITE = "Add_Favourite";
        public static final String DELETE_FAVOURITE = "Delete_Favourite";
        public static final String ADD_FAVOURITE_NEW_DETAIL = "Add_Favourite_New_Detail";
        public static final String DELETE_FAVOURITE_INACTIVE = "Delete_Inactive_Favourite";
        /**
         * Word order in the value differs from the name, Add_Favourite_Pushnotification, and
         * DELETE_FAVOURITE_INACTIVE above likewise sends Delete_Inactive_Favourite, so the names
         * are no guide to the exact strings.
         */
        public static final String ADD_FAVOURITE_FROM_PUSH = "Add_Favourite_Pushnotification";
        /**
         * Constant names mix the spellings FAVORITE and FAVOURITE, but every favourite-related
         * value in this class uses Favourite, for example DELETE_ALL_FAVORITES sends
         * Delete_All_Favourites; search by the value spelling.
         */
        public static final String DELETE_ALL_FAVORITES = "Delete_All_Favourites";
        public static final String SORTING = "Sorting";
        public static final String SORTING_DEALER_PAGE = "Sorting_DealerPage";
        public static final String CLOSE_CONFIRMATION = "Close_Confirmation";
        public static final String FINISH_BOOSTER_PURCHASING_PROCESS = "Finish_Booster_Purchasing_Process";
        public static final String START_BOOSTER_PURCHASING_PROCESS = "Start_Booster_Purchasing_Process";
        public static final String FINISH_PAYMENT_PROCESS = "Finish_Payment_Process";
        public static final String START_PAYMENT_PROCESS = "Start_Payment_Process";
        public static final String LAST_VISITED_VEHICLE = "Last_Visited_Vehicle";
        public static final String LAST_VISITED_VEHICLE_WITH_PRICE_REDUCTION = "Last_Visited_Vehicle_Pricereduction";
        public static final String LINK_VISITED_VEHICLES = "Link_To_Visited_Vehicles";
        /**
         * The name speaks of a price-dropped list, but the value is
         * Loaded_Visited_Vehicles_Pricereduction, which pairs with
         * LAST_VISITED_VEHICLE_WITH_PRICE_REDUCTION's Last_Visited_Vehicle_Pricereduction by its
         * Pricereduction suffix.
         */
        public static final String LOADED_PRICE_DROPPED_VEHICLE_LIST = "Loaded_Visited_Vehicles_Pricereduction";
        public static final String VIEW_FAVORITES = "View_Favourites";
        public static final String COOKIE_BANNER_DISPLAYED = "Cookie_Banner_Displayed";
        public static final String CLOSE_COOKIE_BANNER = "Close_Cookie_Banner";
        /**
         * The value is Open_Cookie_Information, not a banner wording, so collected data lists this
         * action under information rather than banner.
         */
        public static final String OPEN_COOKIE_BANNER = "Open_Cookie_Information";
        public static final String AUTOCOMPLETE = "Autocomplete";
        public static final String AUTOCOMPLETE_FAILED = "Autocomplete_Failed";
        public static final String AUTOCOMPLETE_CANCEL = "Autocomplete_Cancel";
        public static final String FROM_HOME = "From_Home";
        public static final String FROM_LIST = "From_List";
        public static final String FROM_NOTIFICATION_LIST = "From_Notification_List";
        public static final String FROM_NOTIFICATION_MESSAGE = "From_Notification_Message";
        /**
         * Holds the same text as DataLayerItem.REFERRAL_TYPE_FAVOURITES, From_Favourites, so both
         * constants yield identical data and either can be swapped for the other without changing
         * what is sent.
         */
        public static final String FROM_FAVOURITES = "From_Favourites";
        public static final String FROM_DEALER_LIST = "From_DealerList";
        public static final String FROM_DEALER_PAGE = "From_DealerPage";
        public static final String LAST_DEALER_SEARCH = "Last_DealerSearch ";
        public static final String VIEW_NOTIFICATIONLIST_FROM_DETAIL = "View_Notificationlist_From_Detail";
        public static final String VIEW_NOTIFICATIONLIST_FROM_MENU = "View_Notificationlist_From_Menu";
        public static final String VIEW_NOTIFICATIONLIST_FROM_MESSAGE = "View_Notificationlist_From_Message";
        public static final String DELETE_DEALER_SEARCH = "Delete_DealerSearch";
        public static final String DELETE_ALL_DEALER_SEARCHES = "Delete_All_DealerSearches";
        /**
         * Sent as Delete_Single, which contains no notification wording, while DELETE_SEARCH and
         * DELETE_DEALER_SEARCH name their subject; match on Delete_Single when reading this
         * action.
         */
        public static final String DELETE_NOTIFICATION = "Delete_Single";
        public static final String DELETE_SEARCH = "Delete_Search";
        public static final String CONTACT_EMAIL = "Contact_Email";
        public static final String CONTACT_EMAIL_DEALERPAGE = "Contact_Email_DealerPage";
        public static final String CONTACT_EMAIL_NEW_DETAIL = "Contact_Email_New_Detail";
        public static final String CONTACT_PHONE_AGENCY = "Contact_Phone_Agency";
        public static final String CONTACT_PHONE_AGENCY_SELLER = "Contact_Phone_Agency_Seller";
        public static final String CONTACT_PHONE_AGENCY_STICKY = "Contact_Phone_Agency_Sticky";
        public static final String CONTACT_PHONE_DEALER_PAGE = "Contact_Phone_DealerPage";
        public static final String DELETE_ALL_SEARCHES = "Delete_All_Searches";
        public static final String TRY_ADD_FAVOURITE = "Try_Add_Favourite";
        public static final String FROM_CONTACT = "From_Contact";
        public static final String CLOSE_EXPANDER = "Close_Expander";
        public static final String OPEN_EXPANDER = "Open_Expander";

        public static final String ADD_SEARCH_COND_CHECKBOX ="Add_SearchCond_Checkbox";
        public static final String REMOVE_SEARCH_COND_CHECKBOX ="Remove_SearchCond_Checkbox";

        public static final String FEEDBACK_SURVEY = "Feedback_Survey";
        /**
         * The rating prompt uses three queries, each with one View action and a Yes/No answer
         * pair, nine constants sharing the AppRating_ prefix; FEEDBACK_SURVEY above is outside
         * that prefix.
         */
        public static final String APP_RATING_VIEW_JOYQUERY = "AppRating_View_JoyQuery";
        public static final String APP_RATING_ANSWER_JOYQUERY_YES = "AppRating_Answer_JoyQuery_Yes";
        public static final String APP_RATING_ANSWER_JOYQUERY_NO = "AppRating_Answer_JoyQuery_No";
        public static final String APP_RATING_VIEW_REVIEWQUERY = "AppRating_View_ReviewQuery";
        public static final String APP_RATING_ANSWER_REVIEWQUERY_YES = "AppRating_Answer_ReviewQuery_Yes";
        public static final String APP_RATING_ANSWER_REVIEWQUERY_NO = "AppRating_Answer_ReviewQuery_No";
        public static final String APP_RATING_VIEW_FEEDBACKQUERY = "AppRating_View_FeedbackQuery";
        public static final String APP_RATING_ANSWER_FEEDBACKQUERY_YES = "AppRating_Answer_FeedbackQuery_Yes";
        public static final String APP_RATING_ANSWER_FEEDBACKQUERY_NO = "AppRating_Answer_FeedbackQuery_No";

        public static final String OPEN_TOOLTIP = "Open_Tooltip";
        public static final String SUMMARY_DEALER_INFO_CLICKED = "Summary_Dealer_Info_Clicked";

        public static final String VIEW_IMPRESSION_DEMAND_BOOST = "View_Impression_Demand_Boost";
        public static final String CLICK_DEMAND_BOOST = "Click_Demand_Boost";
        public static final String OPEN_BOOSTER_FROM_VEHICLE_POOL = "Open_Booster_From_Vehicle_Pool";
        public static final String CLICK_TOPCAR = "Click_TopCar";

        /**
         * Four Share_ values add a channel suffix to the plain Share action above, so a prefix
         * match on Share catches all five.
         */
        public static final String OPEN_GALLERY = "Open_Gallery";
        public static final String SHARE_EMAIL = "Share_Email";
        public static final String SHARE_FACEBOOK = "Share_Facebook";
        public static final String SHARE_WHATSAPP = "Share_WhatsApp";
        public static final String SHARE_TEXTMESSAGE = "Share_TextMessage";

        public static final String REPORT_SUSPICIOUS_OFFER = "Report_Suspicious_Offer";
        public static final String IN_APP_UPDATE_FLEXIBLE = "InAppUpdate_Flexible";
        public static final String IN_APP_UPDATE_IMMEDIATE = "InAppUpdate_Immediate";

        public static final String OPEN_FEEDBACK = "Open_Feedback";
        public static final String CLOSE_FEEDBACK_CARD = "Close_Feedback_Card";
        public static final String REVIEW_PREVIEW_CARDS_SCROLLED = "Review_Preview_Cards_Scrolled";
        public static final String REVIEW_PREVIEW_CARD_CLICKED = "Review_Preview_Card_Clicked";
        public static final String SCROLL_TO_BOTTOM = "Scroll_To_Bottom";

        public static final String FROM_MENU = "From_Menu";
    }

    /**
     * Category strings, each starting with app_. Most follow app_Interaction_PI-<Area> with a
     * hyphen before the area, the three KPI ones follow app_<Area>_KPI, and SHARE_PI and
     * INTERACTION_PI_ADVERTISEMENT follow app_<Area>_PI.
     */
    class Category {

        public static final String SEARCH_KPI = "app_Search_KPI";
        public static final String DETAIL_KPI = "app_Detail_KPI";
        public static final String CONTACT_KPI = "app_Contact_KPI";
        public static final String 	INTERACTION_PI_SEARCH 			= "app_Interaction_PI-Search";
        public static final String INTERACTION_PI_STATIC 			= "app_Interaction_PI-Static";
        public static final String SHARE_PI							= "app_Share_PI";
        public static final String INTERACTION_PI_NEW_CAR 			= "app_Interaction_PI-NewCar";
        public static final String 	INTERACTION_PI_FAVOURITES 		= "app_Interaction_PI-Favourites";
        public static final String 	INTERACTION_PI_NOTIFICATIONS 	= "app_Interaction_PI-Notifications";
        public static final String	INTERACTION_PI_DEALER_SEARCH 	= "app_Interaction_PI-DealerSearch";
        public static final String	INTERACTION_PI_DEALER_LIST 		= "app_Interaction_PI-DealerList";
        public static final String	INTERACTION_PI_DEALER_PAGE 		= "app_Interaction_PI-DealerPage";
        public static final String	INTERACTION_PI_MYLISTINGS 		= "app_Interaction_PI-MyListings";
        public static final String	INTERACTION_PI_ACCOUNT 			= "app_Interaction_PI-Account";
        public static final String	INTERACTION_PI_LOGIN_SPLASH 	= "app_Interaction_PI-LoginSplash";
        public static final String	INTERACTION_PI_TOPCAR 			= "app_Interaction_PI-TopCar";
        public static final String	INTERACTION_PI_LIST 			= "app_Interaction_PI-List";
        public static final String	INTERACTION_PI_DETAIL 			= "app_Interaction_PI-Detail";
        public static final String	INTERACTION_PI_EQUIPMENTS 		= "app_Interaction_PI-Equipments";
        public static final String	INTERACTION_PI_INSURANCE 		= "app_Interaction_PI-Insurance";
        public static final String	INTERACTION_PI_CONTACT_EMAIL 	= "app_Interaction_PI-ContactEmail";
        public static final String  INTERACTION_PI_GDPR 			=  "app_Interaction_PI-GDPR";
        public static final String	INTERACTION_PI_DEALER_RATING 	= "app_Interaction_PI-DealerRating";
        public static final String	INTERACTION_PI_DEALER_REVIEW 	= "app_Interaction_PI-DealerReview";
        public static final String	INTERACTION_PI_INSERTION 		= "app_Interaction_PI-Insertion";
        public static final String	INTERACTION_PI_HOME 			= "app_Interaction_PI-Home";
        public static final String	INTERACTION_PI_NAVIGATION 		= "app_Interaction_PI-Navigation";
        /**
         * Despite the INTERACTION_PI_ name, the value is app_Advertisement_PI, so a filter on the
         * app_Interaction_PI- prefix does not include it.
         */
        public static final String INTERACTION_PI_ADVERTISEMENT = "app_Advertisement_PI";
    }

    /**
     * Label strings; unlike the action values, some contain spaces or a colon, such as Answer: Yes
     * and 360 Image, so code that splits or matches labels must not assume underscore-only tokens.
     */
    class Label {

        public static final String MYLISTING_INSERTION = "Insertion";
        public static final String QUALILOGO_QUALITYATTRIBUTES = "QualiLogo_QualityAttributes";

        public static final String MYLISTING = "MyListings";
        public static final String REQUEST_BUTTON = "Request_Button";
        public static final String WARRANTY = "Warranty";
        public static final String FEEDBACK_SURVEY_ANSWER_YES = "Answer: Yes";
        public static final String FEEDBACK_SURVEY_ANSWER_NO = "Answer: No";

        public static final String GALLERY_IMAGE = "Image";
        public static final String GALLERY_VIDEO = "Video";
        public static final String GALLERY_360_IMAGE = "360 Image";

        public static final String FROM_FAVORITE_VEHICLE_LINK = "From_Favorite_Vehicle_Link";
        /**
         * Sent as Link_Near_Price_Link with no From_ prefix, unlike FROM_FAVORITE_VEHICLE_LINK
         * just above, whose value keeps the prefix its name shows.
         */
        public static final String FROM_DETAIL_NEAR_PRICE_LINK = "Link_Near_Price_Link";

    }

    /**
     * Four English screen names in lowercase, one each for startup, search form, search result and
     * detail; only startup_screen contains an underscore.
     */
    class DataEnglishScreenName {
        public static final String START_UP
                = "startup_screen";
        public static final String SEARCH
                = "searchform";
        public static final String SEARCH_LIST
                = "searchresult";
        public static final String VEHICLE_DETAIL
                = "details";

    }

    /**
     * Key strings. Most are lowerCamelCase, the listing_, search_, count_ and push_token_ families
     * join a prefix with an underscore, and value, transaction_id and payment_type are plain
     * lowercase. Fields without public are package-private, so only code in the same package can
     * use them.
     */
    class DataLayerItem {
        public static final String AD_TYPE = "adType";
        public static final String ITEM_POSITION = "itemPosition";
        public static final String ENGLISH_SCREEN_NAME = "englishScreenName";
        public static final String EVENT_ACTION = "eventAction";
        public static final String EVENT_CATEGORY = "eventCategory";
        public static final String EVENT_LABEL = "eventLabel";
        public static final String SORTING_DROPDOWN_LIST = "sortingDropdownList";
        public static final String FILTER = "filter";
        public static final String REFERRAL_TYPE = "referralType";
        /**
         * Unlike the keys around it, this holds a capitalized From_ string in the style of the
         * Action values, the same text as Action.FROM_FAVOURITES.
         */
        public static final String REFERRAL_TYPE_FAVOURITES = "From_Favourites";
        public static final String CLIENT_ID = "clientId";
        public static final String EH = "eh";
        public static final String USER_ID = "userId";
        public static final String USER_ACCOUNT_ID = "accountId";
        /**
         * Package-private, unlike the public keys around it: code outside
         * ch.welnezo.welnezo.shared.tracking.services cannot reference LOADED_PAGE or
         * SEARCHEDMAKEMODELS, and the same holds for every later field here declared without
         * public.
         */
        static final String LOADED_PAGE = "loadedPage";
        static final String SEARCHEDMAKEMODELS =  "searchedMakeModels";

        public static final String INTERNAL_SEARCH_RESULT = "internalSearchResults";

        public static final String ACTIVE_LANGUAGE = "activeLanguage";
        /**
         * The text is the single lowercase word leasingcalculator, not camelCase like most
         * neighbouring keys.
         */
        public static final String CALCULATOR_NAME = "leasingcalculator";
        /**
         * The text is advertisementId; it has nothing to do with EVENT_LABEL, whose key is
         * eventLabel, so use EVENT_LABEL when the event label itself is meant.
         */
        public static final String LABEL = "advertisementId";
        public static final String MESSAGE_LEAD_ID = "leadId";
        public static final String MAKE_ID = "makeId";
        public static final String MODEL_ID = "modelId";
        public static final String DEVICE_TYPE = "deviceType";
        public static final String VEHICLE_TYPE_ID = "vehTypeId";
        public static final String PHONE_TYPE_ID = "phoneTypeId";
        public static final String VIEW_VEHICLES_ORIGIN = "viewVehiclesOrigin";
        public static final String APP_RETIREMENT_RESPONSE = "appRetirementResponse";

        public static final String USER_LOGGED_IN = "userLoggedIn";
        public static final String USER_ORIGIN = "userOrigin";

        //customer
        public static final String CUSTOMER_TYPE = "customerType";
        /**
         * Both are package-private lowercase words, private and dealer, readable only from this
         * package, unlike the public CUSTOMER_TYPE key declared just above them.
         */
        static final String CUSTOMER_TYPE_PRIVATE = "private";
        static final String CUSTOMER_TYPE_DEALER = "dealer";

        public static final String NUMBER_OF_LISTINGS = "numberOfMyListing";
        public static final String NUMBER_OF_LAST_SEARCHES = "numberOfLastSearches";
        public static final String NUMBER_OF_LAST_DEALER_SEARCHES = "numberOfLastDealerSearches";
        public static final String NUMBER_OF_NOTIFICATION_JOBS = "numberOfNotificationJobs";

        //Contact Email
        public static final String CONTACT_EMAIL_ORIGIN = "contactEmailOrigin";
        public static final String FAVORITE_COUNT = "favouritesCount";

        public static final String APP_TYPE = "appType";
        public static final String SITE_TYPE = "siteType";

        //notifications

        public static final String PUSH_DEVICE_TOKEN_PART_1 = "push_token_part1";
        /**
         * A push device token is split across two keys, push_token_part1 and push_token_part2, so
         * consumers need both entries to have the token's parts together.
         */
        public static final String PUSH_DEVICE_TOKEN_PART_2 = "push_token_part2";

        public static final String LISTING_FUELTYPE = "listing_fuelType";
        public static final String LISTING_TRANS = "listing_trans";
        public static final String LISTING_DRIVE = "listing_drive";
        public static final String LISTING_PRICE = "listing_price";
        public static final String LISTING_CO2EMI = "listing_co2emi";
        static final String LISTING_MAKEID = "listing_makeId";
        static final String LISTING_MODELID = "listing_modelId";
        public static final String LISTING_MAKENAME = "listing_makeName";
        public static final String LISTING_MODELNAME = "listing_modelName";
        public static final String LISTING_COND = "listing_cond";
        public static final String LISTING_VEHTYPE = "listing_vehType";
        public static final String LISTING_YEARMONTH = "listing_yearMonth";
        public static final String LISTING_KM = "listing_km";
        public static final String LISTING_MFK = "listing_mfk";
        public static final String LISTING_WARRANTY = "listing_warranty";
        public static final String LISTING_BODYTYPE = "listing_bodyType";
        public static final String LISTING_BODYCOLOR = "listing_bodyColor";
        public static final String LISTING_ACCOUNT_ID = "listing_accountId";
        public static final String LISTING_LOGO = "listing_logo";
        /**
         * count_totalResult is the only key starting with count_, and the two SORTING_ constants
         * after it produce listing_sortingPosition and listing_sortingScore, taking the listing_
         * prefix from their values rather than their names.
         */
        static final String RESULT_TOTAL_COUNT = "count_totalResult";
        static final String SORTING_POSITION = "listing_sortingPosition";
        static final String SORTING_SCORE = "listing_sortingScore";
        /**
         * The search_ range keys come in From/To pairs for km, year and price, six keys in all.
         */
        static final String SEARCH_KMFROM = "search_kmFrom";
        static final String SEARCH_KMTO   = "search_kmTo";
        static final String SEARCH_YEARFROM = "search_yearFrom";
        static final String SEARCH_YEARTO   = "search_yearTo";
        static final String SEARCH_PRICEFROM = "search_priceFrom";
        static final String SEARCH_PRICETO = "search_priceTo";
        static final String SEARCH_BODYTYPE = "search_bodyType";
        static final String SEARCH_BODYCOLOR = "search_bodyColor";
        static final String SEARCH_FUELTYPE = "search_fuelType";
        static final String SEARCH_MAKEID = "search_makeId";
        static final String SEARCH_MODELID = "search_modelId";
        static final String SEARCH_MAKENAME = "search_makeName";
        static final String SEARCH_MODELNAME = "search_modelName";
        static final String SEARCH_COND = "search_cond";
        static final String SEARCH_VEHTYPE = "search_vehType";
        /**
         * SEARCH_TYPE is searchType in camelCase, while SEARCH_TYPENAME produces search_typename;
         * they are distinct keys despite the similar names.
         */
        public static final String SEARCH_TYPE = "searchType";
        static final String SEARCH_TYPENAME = "search_typename";
        public static final String LISTING_ID = "listingId";
        static final String LISTING_IS_TOP_LISTING = "listing_isTopListing";
        public static final String INSERTION_TYPE = "insertionType";
        /**
         * The three payment constants drop the listing_ prefix their names suggest; the key for
         * the total monetary value is literally value, and the other two are transaction_id and
         * payment_type.
         */
        public static final String LISTING_PAYMENT_TOTAL_MONETARY_VALUE = "value";
        public static final String LISTING_PAYMENT_TRANSACTION_ID = "transaction_id";
        public static final String LISTING_PAYMENT_TYPE = "payment_type";
        public static final String LISTING_QUALITY_STANDARD = "listing_qualityStandard";

        static final String LISTING_COMPLETENESS_SCORE = "listing_completenessScore";
        static final String PACKAGE_NAME = "listing_packageName";
        static final String PACKAGE_SCORE = "listing_packageScore";

        public static final String SCREEN_TYPE = "screenType";
        public static final String SCREEN_CATEGORY = "screenCategory";
        public static final String APP_RATING_PLACEMENT = "appRatingPlacement";
        public static final String SCREENVIEW = "screenview";

        public static final String JOB_HITS = "jobHits";


    }

    /**
     * Two category values whose texts also occur in DataScreenType, so a category of Search and a
     * type of Search are the same string.
     */
    class DataScreenCategory {
        public static final String STANDARD = "Standard";
        public static final String SEARCH = "Search";
    }

    /**
     * Four screen type values; LIST and DETAIL carry a View suffix, ListView and DetailView, while
     * STANDARD and SEARCH repeat the DataScreenCategory texts.
     */
    class DataScreenType {
        public static final String STANDARD = "Standard";
        public static final String LIST = "ListView";
        public static final String SEARCH = "Search";
        public static final String DETAIL = "DetailView";
    }

    /**
     * Logs an event with default event data and additional data.
     *
     * @param event The event to be logged.
     * @param additionalValues Additional values.
     */
    void pushEvent(String event, Map<String, Object> additionalValues);

    /**
     * Logs an GTM event.
     *
     * @param eventCategory The event category.
     * @param eventAction The event action.
     */
    void pushEvent(String eventCategory, String eventAction);

    /**
     * Logs an GTM event with action and label.
     *
     * @param eventCategory The event category.
     * @param eventAction The event action.
     * @param eventLabel The event label.
     */
    void pushEvent(String eventCategory, String eventAction, String eventLabel);

    /**
     * Logs an GTM event with end point name.
     *
     * @param eventCategory The event category.
     * @param eventAction The event action.
     * @param eventLabel The event label.
     * @param additionalValues Additional values.
     * @param endPointName The end point name.
     */
    void pushEvent(String eventCategory, String eventAction, String eventLabel, Map<String, Object> additionalValues, String endPointName);

    /**
     * Logs an GTM event.
     *
     * @param eventCategory The event category.
     * @param eventAction The event action.
     * @param additionalValues Additional values.
     */
    void pushEvent(String eventCategory, String eventAction,  Map<String, Object> additionalValues);

    /**
     * Logs an GTM event with label.
     *
     * @param eventCategory The event category.
     * @param eventAction The event action.
     * @param eventLabel The event label.
     * @param additionalValues Additional values.
     */
    void pushEvent(String eventCategory, String eventAction, String eventLabel, Map<String, Object> additionalValues);

    /**
     * Tracks a screen view.
     *
     * @param screenName Mandatory field to track screen.
     **/
    void trackScreen(String screenName);

    /**
     * Adds a key-value pair to the data layer.
     *
     * @param key Key to add.
     * @param value Value of the key.
     */
    void pushDataLayer(String key, Object value);

    /**
     * Returns a map from String keys to Object values, the same type as the additionalValues
     * parameters of the pushEvent overloads, so its result can be passed wherever those maps are
     * expected; the interface does not fix which entries it holds or whether the map may be
     * changed.
     */
    Map<String, Object> getDefaultDataItems();

    /**
     * Sets whether analytics collection is enabled for this app on this device.
     * @param isActive Flag to set enable or disable.
     */
    void setAnalyticsCollectionEnabled(boolean isActive);

}
