/*
 * Holds application-wide settings as public static String fields, so every instance of this class
 * and of its subclasses reads and writes one shared copy. The setters assign through this, but
 * they still replace the class-wide value. Each value kept by key is paired with a final *_NAME
 * constant whose text is the field's own name, which callers can use as a lookup key.
 */
package brivovio.actions.collection;

/**
 * Super class for all application collections
 *
 */
public class CSCollection {
    /**
     * These app name codes have setters but no getters, so callers read the public static fields
     * directly.
     */
    public static String DASHBOARD_APPNAME 		= "DA";
    public static String GLOBAL_APPNAME 		= "CS";
    public static String SELFSERVICE_APPNAME 	= "SS";
    public static String UDIRECT_APPNAME 		= "UD";
    public static String SCHEDULEBUILDER_APPNAME="SB";
    
    /*
     * Notifications are to be visible flag.
     */
    public static String NOTIFICATIONS_VISIBLE = "T";
    public static final String NOTIFICATIONS_VISIBLE_NAME = "NOTIFICATIONS_VISIBLE";

    public CSCollection() {
        super();
    }
 
    public void setNOTIFICATIONS_VISIBLE(String NOTIFICATIONS_VISIBLE) {
        this.NOTIFICATIONS_VISIBLE = NOTIFICATIONS_VISIBLE;
    }

    public String getNOTIFICATIONS_VISIBLE() {
        return NOTIFICATIONS_VISIBLE;
    }
    
    public void setDASHBOARD_APPNAME(String DASHBOARD_APPNAME) {
        this.DASHBOARD_APPNAME = DASHBOARD_APPNAME;
    }

    public void setGLOBAL_APPNAME(String GLOBAL_APPNAME) {
        this.GLOBAL_APPNAME = GLOBAL_APPNAME;
    }

    public void setSELFSERVICE_APPNAME(String SELFSERVICE_APPNAME) {
        this.SELFSERVICE_APPNAME = SELFSERVICE_APPNAME;
    }

    public void setUDIRECT_APPNAME(String UDIRECT_APPNAME) {
        this.UDIRECT_APPNAME = UDIRECT_APPNAME;
    }

    public void setSCHEDULEBUILDER_APPNAME(String SCHEDULEBUILDER_APPNAME) {
        this.SCHEDULEBUILDER_APPNAME = SCHEDULEBUILDER_APPNAME;
    }    
}
