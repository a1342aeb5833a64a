/*
 * Carries one note: its memo text, a source table name and id, the student number and institution
 * keys, author, dates, and a viewableBy audience code. The isTo methods and
 * getViewableByDisplayText interpret that code against the four view constants. The memo getters
 * produce escaped, line-broken or shortened forms for display, cutting at memoSummaryLength
 * characters. Instances are Serializable with a fixed serialVersionUID.
 */
package brivovio.actions.apis.common;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.StringEscapeUtils;

public class Note implements Serializable
{

	private static final long serialVersionUID = 1L;
	
	public static final String STUDENT_AND_ADVISORS_VIEW = "PUBLIC";
	public static final String ADVISORS_VIEW = "ADVISORS";
	public static final String STUDENT_VIEW = "STUDENT";
	public static final String PRIVATE_VIEW = "PRIVATE";
	
	/**
	 * PUBLIC belongs to both lists, so a note with that audience matches both advisor and student
	 * views, while PRIVATE belongs to neither.
	 */
	public static final String[] ADVISOR_VIEWS =  {STUDENT_AND_ADVISORS_VIEW, ADVISORS_VIEW};
	public static final String[] STUDENT_VIEWS =  {STUDENT_AND_ADVISORS_VIEW, STUDENT_VIEW};
	
	/**
	 * An instance field rather than a static one, so each Note carries and serializes its own copy
	 * of the value 30.
	 */
	public final int memoSummaryLength = 30;

	
	private Long id;
	private String memo;
	private String sourceTable;
	private Long sourceId;
	
	private String viewableBy;
	private String stuno;
	private String instidq;
	private String instid;
	private String instcd;
	
	private String author;
	
	private Date creationDate;
	private Date lastUpdatedDate;
	private String assocPlanName;
	
	private String authorFullName;
	
	private boolean canEditDelete;
	
	public Note()
	{
	}

	public Note( Long id, String sourceTable, Long sourceId, String viewableBy )
	{
		this.id = id;
		this.sourceTable = sourceTable;
		this.sourceId = sourceId;
		this.viewableBy = viewableBy;
	}
	
	public Note( Long id, String memo, String sourceTable, Long sourceId, String viewableBy )
	{
		this.id = id;
		this.memo = memo;
		this.sourceTable = sourceTable;
		this.sourceId = sourceId;
		this.viewableBy = viewableBy;
	}
	
	public boolean hasLastUpdateDate()
	{
		if( this.lastUpdatedDate == null )
			return false;
		else
			return true;
	}
	
	/**
	 * Each isTo check calls equals on viewableBy, so viewableBy must be set first; each check
	 * matches exactly one constant.
	 */
	public boolean isToAdvisors()
	{
		if( viewableBy.equals( Note.ADVISORS_VIEW ))
			return true;
		return false;
	}
	
	public boolean isToStudent()
	{
		if( viewableBy.equals( Note.STUDENT_VIEW ))
			return true;
		return false;
	}
	
	public boolean isToPublic()
	{
		if( viewableBy.equals( Note.STUDENT_AND_ADVISORS_VIEW ))
			return true;
		return false;
	}
	
	public boolean isToPrivate()
	{
		if( viewableBy.equals( Note.PRIVATE_VIEW ))
			return true;
		return false;
	}
	
	public String getViewableByDisplayText()
	{
		String displayString = viewableBy;
		// Only PUBLIC is reworded; other codes, and null, are returned as they are.
		if( viewableBy != null
		&&  viewableBy.equals( Note.STUDENT_AND_ADVISORS_VIEW ))
		{
			displayString = "STUDENT & ADVISORS";
		}
		return displayString;
	}
	
	public String getHtmlEscapedMemo()
	{
		return StringEscapeUtils.escapeHtml( this.memo );
	}
	
	public String getHtmlEscapedMemoSummary()
	{
		// A null memo yields an empty string, not null.
		String returnString = "";
		if( memo != null )
		{
			// The length test runs on the escaped text, so an entity such as &amp; counts as five
			// characters; a 40-character escaped memo yields its first 30 characters plus "...".
			String escapedMemo = StringEscapeUtils.escapeHtml( this.memo );
			if( escapedMemo.length() > memoSummaryLength )
				returnString = escapedMemo.substring( 0, memoSummaryLength ) + "...";
			else
				returnString = escapedMemo;
		}
		return returnString;
	}
	
	public String getLineBreakEscapedMemo()
	{
		String returnString = "";
		if( memo != null )
		{
			// Only \n is replaced with <br>, and all other characters pass through unchanged.
			returnString = memo.replaceAll("\n", "<br>");
		}
		return returnString;
	}
	
	public String getMemoSummary()
	{
		String returnString = "";
		if( memo != null )
		{
			// Memos of 30 characters or fewer come back whole; only longer ones are cut.
			if( memo.length() > memoSummaryLength )
			{
				if( memo.substring( 0, memoSummaryLength ).contains("<a href=") ) // an auto generated memo
				{
					// Keeps everything through the first closing anchor: indexOf finds where
					// "</a>" starts and 4 is its length, so the whole link survives even past 30
					// characters.
					returnString = memo.substring( 0, memo.indexOf("</a>")+4);
				}
				else
				{
					// For example, a 45-character plain memo becomes its first 30 characters
					// followed by "...".
					returnString = memo.substring(0, memoSummaryLength ) + "...";
				}
			}
			else
				returnString = memo;
		}
		return returnString;
	}
	
	public Long getId()
	{
		return id;
	}
	public void setId(Long noteId) 
	{
		this.id = noteId;
	}
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public String getSourceTable() {
		return sourceTable;
	}
	public void setSourceTable(String sourceTable) {
		this.sourceTable = sourceTable;
	}
	public Long getSourceId() {
		return sourceId;
	}
	public void setSourceId(Long sourceId) {
		this.sourceId = sourceId;
	}
	public String getViewableBy() {
		return viewableBy;
	}
	public void setViewableBy(String viewableBy) {
		this.viewableBy = viewableBy;
	}
	public String getStuno() {
		return stuno;
	}
	public void setStuno(String stuno) {
		this.stuno = stuno;
	}
	public String getInstidq() {
		return instidq;
	}
	public void setInstidq(String instidq) {
		this.instidq = instidq;
	}
	public String getInstid() {
		return instid;
	}
	public void setInstid(String instid) {
		this.instid = instid;
	}
	public String getInstcd() {
		return instcd;
	}
	public void setInstcd(String instcd) {
		this.instcd = instcd;
	}
	public String getAuthor() {
		return author;
	}
	public void setAuthor(String author) {
		this.author = author;
	}
	public Date getCreationDate() {
		return creationDate;
	}
	public void setCreationDate(Date creationDate) {
		this.creationDate = creationDate;
	}
	public Date getLastUpdatedDate() {
		return lastUpdatedDate;
	}
	public void setLastUpdatedDate(Date lastUpdatedDate) {
		this.lastUpdatedDate = lastUpdatedDate;
	}
	public String getAssocPlanName() {
		return assocPlanName;
	}
	public void setAssocPlanName(String assocPlanName) {
		this.assocPlanName = assocPlanName;
	}

	public String getAuthorFullName() {
		return authorFullName;
	}

	public void setAuthorFullName(String authorFullName) {
		this.authorFullName = authorFullName;
	}

	public boolean isCanEditDelete() {
		return canEditDelete;
	}

	public void setCanEditDelete(boolean canEditDelete) {
		this.canEditDelete = canEditDelete;
	}

	
}
