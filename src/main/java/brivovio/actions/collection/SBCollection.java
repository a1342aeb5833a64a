/*
 * Stores schedule-building settings as public static String values, each next to a final *_NAME
 * constant whose text matches the value field's name, so code that loads settings by key can find
 * where each one belongs. Because the values are static, a setter called on any SBCollection
 * instance changes what every other instance's getter returns. Flags default to "T", and numeric
 * limits are kept as text such as "1", "10", "8" and "22". Other values default to the empty
 * string until they are set.
 */
package brivovio.actions.collection;

public class SBCollection extends CSCollection {
    /**
     * An empty string means the value has not been set yet, and neither this field nor its setter
     * checks for null or format.
     */
    public static String SCHED_FULL = "";
    public final static String SCHED_FULL_NAME = "SCHED_FULL";
    public SBCollection() {
        super();
    }

    public String getSCHED_FULL() {
        return SCHED_FULL;
    }

    /**
     * This assigns through this, but the field is static, so every instance, and any code reading
     * the static field directly, sees the new text.
     */
    public void setSCHED_FULL(String SCHED_FULL) {
        this.SCHED_FULL = SCHED_FULL;
    }


    public static String WELCOME_TEXT = "";
    public final static String WELCOME_TEXT_NAME = "WELCOME_TEXT";


    public String getWELCOME_TEXT() {
        return WELCOME_TEXT;
    }

    public void setWELCOME_TEXT(String WELCOME_TEXT) {
        this.WELCOME_TEXT = WELCOME_TEXT;
    }


    /**
     * This is held as plain text and nothing in this class parses it as a time, so any string set
     * here comes back unchanged.
     */
    public static String INDEX_RUN_TIME = "";
    public final static String INDEX_RUN_TIME_NAME = "INDEX_RUN_TIME";
    
    public String getINDEX_RUN_TIME() {
        return INDEX_RUN_TIME;
    }

    public void setINDEX_RUN_TIME(String INDEX_RUN_TIME) {
        this.INDEX_RUN_TIME = INDEX_RUN_TIME;
    }

    public static String COURSE_CATALOG_LINK = "";
    public final static String COURSE_CATALOG_LINK_NAME = "COURSE_CATALOG_LINK";
    
    public String getCOURSE_CATALOG_LINK() {
        return COURSE_CATALOG_LINK;
    }

    public void setCOURSE_CATALOG_LINK(String COURSE_CATALOG_LINK) {
        this.COURSE_CATALOG_LINK = COURSE_CATALOG_LINK;
    }

    public static String REG_URL = "";
    public final static String REG_URL_NAME = "REG_URL";

    public String getREG_URL() {
        return REG_URL;
    }

    public void setREG_URL(String REG_URL) {
        this.REG_URL = REG_URL;
    }

    public static String SEARCH_TIP = "";
    public final static String SEARCH_TIP_NAME = "SEARCH_TIP";

    public String getSEARCH_TIP() {
        return SEARCH_TIP;
    }

    public void setSEARCH_TIP(String SEARCH_TIP) {
        this.SEARCH_TIP = SEARCH_TIP;
    }

    /**
     * The getter and setter for this value appear further down, after the student display flags.
     */
    public static String SCHEDULE_HELP = "";
    public final static String SCHEDULE_HELP_NAME = "SCHEDULE_HELP";

    /**
     * Here the key constant is declared before its value field, which makes no difference because
     * both are initialised from literals.
     */
    public static final String NO_SESSION_NAME = "NO_SESSION";
    public static String NO_SESSION = "";
    public String getNO_SESSION() {
        return NO_SESSION;
    }
    public void setNO_SESSION(String NO_SESSION) {
        this.NO_SESSION = NO_SESSION;
    }

    
    public static final String HOLD_NAME = "HOLD";
    public static String HOLD = "";
    public String getHOLD() {
        return HOLD;
    }

    public void setHOLD(String HOLD) {
        this.HOLD = HOLD;
    }


    /**
     * Defaults to "T" rather than empty, so the getter returns "T" before any setter runs, unlike
     * the text values around it.
     */
    public static String ENABLE_BUSYTIME = "T";
    public final static String ENABLE_BUSYTIME_NAME = "ENABLE_BUSYTIME";

    public String getENABLE_BUSYTIME() {
        return ENABLE_BUSYTIME;
    }

    public void setENABLE_BUSYTIME(String ENABLE_BUSYTIME) {
        this.ENABLE_BUSYTIME = ENABLE_BUSYTIME;
    }
    
    public static String UDIRECT_URL = "";
    public final static String UDIRECT_URL_NAME = "UDIRECT_URL";


    public String getUDIRECT_URL() {
        return UDIRECT_URL;
    }

    public void setUDIRECT_URL(String UDIRECT_URL) {
        this.UDIRECT_URL = UDIRECT_URL;
    }

    public static String SELFSERVICE_URL = "";
    public final static String SELFSERVICE_URL_NAME = "SELFSERVICE_URL";


    public String getSELFSERVICE_URL() {
        return SELFSERVICE_URL;
    }

    public void setSELFSERVICE_URL(String SELFSERVICE_URL) {
        this.SELFSERVICE_URL = SELFSERVICE_URL;
    }

    /**
     * INSTIDQ and INSTID are separate fields with separate keys, so setting one leaves the other
     * unchanged.
     */
    public static String INSTIDQ = "";
    public final static String INSTIDQ_NAME = "INSTIDQ";


    public String getINSTIDQ() {
        return INSTIDQ;
    }

    public void setINSTIDQ(String INSTIDQ) {
        this.INSTIDQ = INSTIDQ;
    }

    public static String INSTID = "";
    public final static String INSTID_NAME = "INSTID";

    public String getINSTID() {
        return INSTID;
    }

    public void setINSTID(String INSTID) {
        this.INSTID = INSTID;
    }

    public static String INSTCD = "";
    public final static String INSTCD_NAME = "INSTCD";

    public String getINSTCD() {
        return INSTCD;
    }

    public void setINSTCD(String INSTCD) {
        this.INSTCD = INSTCD;
    }

    public static String HELP_URL = "";
    public final static String HELP_URL_NAME = "HELP_URL";

    public String getHELP_URL() {
        return HELP_URL;
    }

    public void setHELP_URL(String HELP_URL) {
        this.HELP_URL = HELP_URL;
    }

    /**
     * These two values are declared together, and their key constants are named SECURITY_NAME and
     * DASHBOARD_NAME, not SECURITY_URL_NAME or DASHBOARD_URL_NAME. Their text still equals the
     * field names, so code that builds constant names by the usual pattern will not find these.
     */
    public static String DASHBOARD_URL = "";
    public static String SECURITY_URL = "";
    public final static String SECURITY_NAME = "SECURITY_URL";
    public final static String DASHBOARD_NAME = "DASHBOARD_URL";

    public String getDASHBOARD_URL() {
        return DASHBOARD_URL;
    }

    public void setDASHBOARD_URL(String DASHBOARD_URL) {
        this.DASHBOARD_URL = DASHBOARD_URL;
    }
    
    public String getSECURITY_URL() {
        return SECURITY_URL;
    }

    public void setSECURITY_URL(String SECURITY_URL) {
        this.SECURITY_URL = SECURITY_URL;
    }

    /**
     * CDEPT_PREFIX, CDEPT_SUFFIX, CNBR_PREFIX and CNBR_SUFFIX are four independent strings, and no
     * method in this class joins a prefix or suffix to anything.
     */
    public static String CDEPT_PREFIX = "";
    public final static String CDEPT_PREFIX_NAME = "CDEPT_PREFIX";

    public String getCDEPT_PREFIX() {
        return CDEPT_PREFIX;
    }

    public void setCDEPT_PREFIX(String CDEPT_PREFIX) {
        this.CDEPT_PREFIX = CDEPT_PREFIX;
    }

    public static String CDEPT_SUFFIX = "";
    public final static String CDEPT_SUFFIX_NAME = "CDEPT_SUFFIX";

    public String getCDEPT_SUFFIX() {
        return CDEPT_SUFFIX;
    }

    public void setCDEPT_SUFFIX(String CDEPT_SUFFIX) {
        this.CDEPT_SUFFIX = CDEPT_SUFFIX;
    }
    
    public static String CNBR_PREFIX = "";
    public final static String CNBR_PREFIX_NAME = "CNBR_PREFIX";
    
    public String getCNBR_PREFIX() {
        return CNBR_PREFIX;
    }

    public void setCNBR_PREFIX(String CNBR_PREFIX) {
        this.CNBR_PREFIX = CNBR_PREFIX;
    }

    public static String CNBR_SUFFIX = "";
    public final static String CNBR_SUFFIX_NAME = "CNBR_SUFFIX";

    public String getCNBR_SUFFIX() {
        return CNBR_SUFFIX;
    }

    public void setCNBR_SUFFIX(String CNBR_SUFFIX) {
        this.CNBR_SUFFIX = CNBR_SUFFIX;
    }

    /*
     * Student Display Name flag.
     */
    public static String STU_DIS_NAME = "T";
    /**
     * The key text is STU_DIS_NAME, so this constant's name ends in NAME twice. Like
     * STU_DIS_NUMBER, the value defaults to "T".
     */
    public final static String STU_DIS_NAME_NAME = "STU_DIS_NAME";

    public String getSTU_DIS_NAME() {
        return STU_DIS_NAME;
    }

    public void setSTU_DIS_NAME(String STU_DIS_NAME) {
        this.STU_DIS_NAME = STU_DIS_NAME;
    }

    /*
     * Student Display Number flag.
     */
    public static String STU_DIS_NUMBER = "T";
    public final static String STU_DIS_NUMBER_NAME = "STU_DIS_NUMBER";

    public String getSTU_DIS_NUMBER() {
        return STU_DIS_NUMBER;
    }

    public void setSTU_DIS_NUMBER(String STU_DIS_NUMBER) {
        this.STU_DIS_NUMBER = STU_DIS_NUMBER;
    }

    /*****
     * Schedule Helper Link/URL
     */
    public void setSCHEDULE_HELP(String SCHEDULE_HELP) {
        // This is the setter for the SCHEDULE_HELP field declared earlier, and here the setter
        // comes before the getter, unlike most other pairs.
        this.SCHEDULE_HELP = SCHEDULE_HELP;
    }

    public String getSCHEDULE_HELP() {
        return SCHEDULE_HELP;
    }

    /*
     * ENABLE/DISABLE add to shopping cart functionality
     */
    public final static String ENABLE_ADD_TO_CART_NAME = "ENABLE_ADD_TO_CART";
    /**
     * Starts as "T", the same default as the other flags in this class.
     */
    public static String ENABLE_ADD_TO_CART = "T";
    public void setENABLE_ADD_TO_CART(String ENABLE_ADD_TO_CART) {
        this.ENABLE_ADD_TO_CART = ENABLE_ADD_TO_CART;
    }

    public String getENABLE_ADD_TO_CART() {
        return ENABLE_ADD_TO_CART;
    }

    /*
     * Minimum number of schedules to generate
     */
    public final static String MIN_SCHEDULES_TO_GENERATE_NAME = "MIN_SCHEDULES_TO_GENERATE";
    /**
     * Kept as text, so a caller that needs a number must parse it. Nothing here keeps it at or
     * below MAX_SCHEDULES_TO_GENERATE, which starts at "10", so the defaults give a range of 1 to
     * 10.
     */
    public static String MIN_SCHEDULES_TO_GENERATE = "1";
    public void setMIN_SCHEDULES_TO_GENERATE(String MIN_SCHEDULES_TO_GENERATE) {
        this.MIN_SCHEDULES_TO_GENERATE = MIN_SCHEDULES_TO_GENERATE;
    }

    public String getMIN_SCHEDULES_TO_GENERATE() {
        return MIN_SCHEDULES_TO_GENERATE;
    }

    /*
     * Maximum number of schedules to generate
     */
    public final static String MAX_SCHEDULES_TO_GENERATE_NAME = "MAX_SCHEDULES_TO_GENERATE";
    public static String MAX_SCHEDULES_TO_GENERATE = "10";
    public void setMAX_SCHEDULES_TO_GENERATE(String MAX_SCHEDULES_TO_GENERATE) {
        this.MAX_SCHEDULES_TO_GENERATE = MAX_SCHEDULES_TO_GENERATE;
    }

    public String getMAX_SCHEDULES_TO_GENERATE() {
        return MAX_SCHEDULES_TO_GENERATE;
    }
 
    /*
     * Start hour for timeline thumbnail display
     */
    public final static String THUMBNAIL_START_HOUR_NAME = "THUMBNAIL_START_HOUR";
    /**
     * The start and end hours default to "8" and "22", a span of 14 hours. Both are plain strings,
     * and the setters do not check that the start stays below the end or that either value parses
     * as an hour.
     */
    public static String THUMBNAIL_START_HOUR = "8";
    public void setTHUMBNAIL_START_HOUR(String THUMBNAIL_START_HOUR) {
        this.THUMBNAIL_START_HOUR = THUMBNAIL_START_HOUR;
    }

    public String getTHUMBNAIL_START_HOUR() {
        return THUMBNAIL_START_HOUR;
    }

    /*
     * End hour for timeline thumbnail display
     */
    public final static String THUMBNAIL_END_HOUR_NAME = "THUMBNAIL_END_HOUR";
    public static String THUMBNAIL_END_HOUR = "22";
    public void setTHUMBNAIL_END_HOUR(String THUMBNAIL_END_HOUR) {
        this.THUMBNAIL_END_HOUR = THUMBNAIL_END_HOUR;
    }

    public String getTHUMBNAIL_END_HOUR() {
        return THUMBNAIL_END_HOUR;
    }

    /*
     * Maximum number of schedules to save for an individual student
     */
    public final static String MAX_SCHEDULES_TO_SAVE_NAME = "MAX_SCHEDULES_TO_SAVE";
    /**
     * Defaults to "10", the same text as the generate maximum, but the two are separate fields and
     * setting one does not change the other.
     */
    public static String MAX_SCHEDULES_TO_SAVE = "10";
    public void setMAX_SCHEDULES_TO_SAVE(String MAX_SCHEDULES_TO_SAVE) {
        this.MAX_SCHEDULES_TO_SAVE = MAX_SCHEDULES_TO_SAVE;
    }

    public String getMAX_SCHEDULES_TO_SAVE() {
        return MAX_SCHEDULES_TO_SAVE;
    }
}
