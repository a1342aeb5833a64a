/*
 * Stores self-service settings as public static String values that default to empty, each paired
 * with a final *_NAME constant whose text is the value field's own name. Six CTLCD groups
 * (ADJUST_REQ, FORCE_COMP, FORCE_COURSE, ADD_COURSE, REMOVE_COURSE and SWAP_COURSE) each hold
 * three related values: the CTLCD itself plus a _NOTE and a _MEMO, with a getter and setter for
 * each. Since every value is static, a setter called on one instance changes the value seen
 * through all instances.
 */
package brivovio.actions.collection;

public class SSCollection extends CSCollection {
    public SSCollection() {
        super();
    }

    /**
     * This is separate from SBCollection.INDEX_RUN_TIME, because each class declares its own
     * static field, so the two keys and values never share storage.
     */
    public static String DPROG_INDEX_RUN_TIME = "";
    public final static String DPROG_INDEX_RUN_TIME_NAME = "DPROG_INDEX_RUN_TIME";

    public String getDPROG_INDEX_RUN_TIME() {
        return DPROG_INDEX_RUN_TIME;
    }

    /**
     * Writes the static field through this, after which any instance's getter returns the new
     * text, including null if null was passed.
     */
    public void setDPROG_INDEX_RUN_TIME(String DPROG_INDEX_RUN_TIME) {
        this.DPROG_INDEX_RUN_TIME = DPROG_INDEX_RUN_TIME;
    }

    /**
     * The three values in a group are independent fields, so setting the CTLCD leaves its NOTE and
     * MEMO as they were, and a caller updating a whole group must call all three setters.
     */
    public static String ADJUST_REQ_CTLCD = "";
    public final static String ADJUST_REQ_CTLCD_NAME = "ADJUST_REQ_CTLCD";
    public static String ADJUST_REQ_CTLCD_NOTE = "";
    public final static String ADJUST_REQ_CTLCD_NOTE_NAME = "ADJUST_REQ_CTLCD_NOTE";
    public static String ADJUST_REQ_CTLCD_MEMO = "";
    public final static String ADJUST_REQ_CTLCD_MEMO_NAME = "ADJUST_REQ_CTLCD_MEMO";


    /**
     * The getter and setter for ADJUST_REQ_CTLCD itself come last in the class, after the
     * SWAP_COURSE group.
     */
    public String getADJUST_REQ_CTLCD_NOTE() {
        return ADJUST_REQ_CTLCD_NOTE;
    }

    public void setADJUST_REQ_CTLCD_NOTE(String ADJUST_REQ_CTLCD_NOTE) {
        this.ADJUST_REQ_CTLCD_NOTE = ADJUST_REQ_CTLCD_NOTE;
    }

    public String getADJUST_REQ_CTLCD_MEMO() {
        return ADJUST_REQ_CTLCD_MEMO;
    }

    public void setADJUST_REQ_CTLCD_MEMO(String ADJUST_REQ_CTLCD_MEMO) {
        this.ADJUST_REQ_CTLCD_MEMO = ADJUST_REQ_CTLCD_MEMO;
    }

    /**
     * Uses the same three-part layout as the ADJUST_REQ group, with the keys FORCE_COMP_CTLCD,
     * FORCE_COMP_CTLCD_NOTE and FORCE_COMP_CTLCD_MEMO.
     */
    public static String FORCE_COMP_CTLCD = "";
    public final static String FORCE_COMP_CTLCD_NAME = "FORCE_COMP_CTLCD";
    public static String FORCE_COMP_CTLCD_NOTE = "";
    public final static String FORCE_COMP_CTLCD_NOTE_NAME = "FORCE_COMP_CTLCD_NOTE";
    public static String FORCE_COMP_CTLCD_MEMO = "";
    public final static String FORCE_COMP_CTLCD_MEMO_NAME = "FORCE_COMP_CTLCD_MEMO";


    public String getFORCE_COMP_CTLCD() {
        return FORCE_COMP_CTLCD;
    }

    public void setFORCE_COMP_CTLCD(String FORCE_COMP_CTLCD) {
        this.FORCE_COMP_CTLCD = FORCE_COMP_CTLCD;
    }

    public String getFORCE_COMP_CTLCD_NOTE() {
        return FORCE_COMP_CTLCD_NOTE;
    }

    public void setFORCE_COMP_CTLCD_NOTE(String FORCE_COMP_CTLCD_NOTE) {
        this.FORCE_COMP_CTLCD_NOTE = FORCE_COMP_CTLCD_NOTE;
    }

    public String getFORCE_COMP_CTLCD_MEMO() {
        return FORCE_COMP_CTLCD_MEMO;
    }

    public void setFORCE_COMP_CTLCD_MEMO(String FORCE_COMP_CTLCD_MEMO) {
        this.FORCE_COMP_CTLCD_MEMO = FORCE_COMP_CTLCD_MEMO;
    }

    /**
     * FORCE_COURSE and FORCE_COMP are distinct groups with distinct keys, so a value stored under
     * one is never returned by the other's getters.
     */
    public static String FORCE_COURSE_CTLCD = "";
    public final static String FORCE_COURSE_CTLCD_NAME = "FORCE_COURSE_CTLCD";
    public static String FORCE_COURSE_CTLCD_NOTE = "";
    public final static String FORCE_COURSE_CTLCD_NOTE_NAME = "FORCE_COURSE_CTLCD_NOTE";
    public static String FORCE_COURSE_CTLCD_MEMO = "";
    public final static String FORCE_COURSE_CTLCD_MEMO_NAME = "FORCE_COURSE_CTLCD_MEMO";


    public String getFORCE_COURSE_CTLCD() {
        return FORCE_COURSE_CTLCD;
    }

    public void setFORCE_COURSE_CTLCD(String FORCE_COURSE_CTLCD) {
        this.FORCE_COURSE_CTLCD = FORCE_COURSE_CTLCD;
    }

    public String getFORCE_COURSE_CTLCD_NOTE() {
        return FORCE_COURSE_CTLCD_NOTE;
    }

    public void setFORCE_COURSE_CTLCD_NOTE(String FORCE_COURSE_CTLCD_NOTE) {
        this.FORCE_COURSE_CTLCD_NOTE = FORCE_COURSE_CTLCD_NOTE;
    }

    public String getFORCE_COURSE_CTLCD_MEMO() {
        return FORCE_COURSE_CTLCD_MEMO;
    }

    public void setFORCE_COURSE_CTLCD_MEMO(String FORCE_COURSE_CTLCD_MEMO) {
        this.FORCE_COURSE_CTLCD_MEMO = FORCE_COURSE_CTLCD_MEMO;
    }

    /**
     * Empty text is the unset value for all three, and no method here tells empty apart from a
     * setting that was deliberately left blank.
     */
    public static String ADD_COURSE_CTLCD = "";
    public final static String ADD_COURSE_CTLCD_NAME = "ADD_COURSE_CTLCD";
    public static String ADD_COURSE_CTLCD_NOTE = "";
    public final static String ADD_COURSE_CTLCD_NOTE_NAME = "ADD_COURSE_CTLCD_NOTE";
    public static String ADD_COURSE_CTLCD_MEMO = "";
    public final static String ADD_COURSE_CTLCD_MEMO_NAME = "ADD_COURSE_CTLCD_MEMO";


    public String getADD_COURSE_CTLCD() {
        return ADD_COURSE_CTLCD;
    }

    public void setADD_COURSE_CTLCD(String ADD_COURSE_CTLCD) {
        this.ADD_COURSE_CTLCD = ADD_COURSE_CTLCD;
    }

    public String getADD_COURSE_CTLCD_NOTE() {
        return ADD_COURSE_CTLCD_NOTE;
    }

    public void setADD_COURSE_CTLCD_NOTE(String ADD_COURSE_CTLCD_NOTE) {
        this.ADD_COURSE_CTLCD_NOTE = ADD_COURSE_CTLCD_NOTE;
    }

    public String getADD_COURSE_CTLCD_MEMO() {
        return ADD_COURSE_CTLCD_MEMO;
    }

    public void setADD_COURSE_CTLCD_MEMO(String ADD_COURSE_CTLCD_MEMO) {
        this.ADD_COURSE_CTLCD_MEMO = ADD_COURSE_CTLCD_MEMO;
    }

    /**
     * Each key constant is final, so its lookup text cannot change, while the value beside it can
     * be replaced at any time.
     */
    public static String REMOVE_COURSE_CTLCD = "";
    public final static String REMOVE_COURSE_CTLCD_NAME = "REMOVE_COURSE_CTLCD";
    public static String REMOVE_COURSE_CTLCD_NOTE = "";
    public final static String REMOVE_COURSE_CTLCD_NOTE_NAME = "REMOVE_COURSE_CTLCD_NOTE";
    public static String REMOVE_COURSE_CTLCD_MEMO = "";
    public final static String REMOVE_COURSE_CTLCD_MEMO_NAME = "REMOVE_COURSE_CTLCD_MEMO";


    public String getREMOVE_COURSE_CTLCD() {
        return REMOVE_COURSE_CTLCD;
    }

    public void setREMOVE_COURSE_CTLCD(String REMOVE_COURSE_CTLCD) {
        this.REMOVE_COURSE_CTLCD = REMOVE_COURSE_CTLCD;
    }

    public String getREMOVE_COURSE_CTLCD_NOTE() {
        return REMOVE_COURSE_CTLCD_NOTE;
    }

    public void setREMOVE_COURSE_CTLCD_NOTE(String REMOVE_COURSE_CTLCD_NOTE) {
        this.REMOVE_COURSE_CTLCD_NOTE = REMOVE_COURSE_CTLCD_NOTE;
    }

    public String getREMOVE_COURSE_CTLCD_MEMO() {
        return REMOVE_COURSE_CTLCD_MEMO;
    }

    public void setREMOVE_COURSE_CTLCD_MEMO(String REMOVE_COURSE_CTLCD_MEMO) {
        this.REMOVE_COURSE_CTLCD_MEMO = REMOVE_COURSE_CTLCD_MEMO;
    }

    /**
     * The last of the six groups, with its getters and setters in the same get-then-set order as
     * most of the others.
     */
    public static String SWAP_COURSE_CTLCD = "";
    public final static String SWAP_COURSE_CTLCD_NAME = "SWAP_COURSE_CTLCD";
    public static String SWAP_COURSE_CTLCD_NOTE = "";
    public final static String SWAP_COURSE_CTLCD_NOTE_NAME = "SWAP_COURSE_CTLCD_NOTE";
    public static String SWAP_COURSE_CTLCD_MEMO = "";
    public final static String SWAP_COURSE_CTLCD_MEMO_NAME = "SWAP_COURSE_CTLCD_MEMO";


    public String getSWAP_COURSE_CTLCD() {
        return SWAP_COURSE_CTLCD;
    }

    public void setSWAP_COURSE_CTLCD(String SWAP_COURSE_CTLCD) {
        this.SWAP_COURSE_CTLCD = SWAP_COURSE_CTLCD;
    }

    public String getSWAP_COURSE_CTLCD_NOTE() {
        return SWAP_COURSE_CTLCD_NOTE;
    }

    public void setSWAP_COURSE_CTLCD_NOTE(String SWAP_COURSE_CTLCD_NOTE) {
        this.SWAP_COURSE_CTLCD_NOTE = SWAP_COURSE_CTLCD_NOTE;
    }

    public String getSWAP_COURSE_CTLCD_MEMO() {
        return SWAP_COURSE_CTLCD_MEMO;
    }

    public void setSWAP_COURSE_CTLCD_MEMO(String SWAP_COURSE_CTLCD_MEMO) {
        this.SWAP_COURSE_CTLCD_MEMO = SWAP_COURSE_CTLCD_MEMO;
    }

    /**
     * This is the group's main value, whose getter and setter are declared apart from the NOTE and
     * MEMO accessors near the top. They behave the same as the other getters and setters.
     */
    public String getADJUST_REQ_CTLCD() {
        return ADJUST_REQ_CTLCD;
    }

    public void setADJUST_REQ_CTLCD(String ADJUST_REQ_CTLCD) {
        this.ADJUST_REQ_CTLCD = ADJUST_REQ_CTLCD;
    }
}
