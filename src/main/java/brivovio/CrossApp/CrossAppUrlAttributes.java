/*
 * Mutable holder for the values that go into a cross-app URL for one student. A caller fills it
 * through the seven-argument constructor or the setters, and the CrossAppCompressorUtils in this
 * package passes it to a compressor. toString lists every field except coursesToRegister.
 */
package brivovio.CrossApp;

import org.apache.commons.lang.StringUtils;

/**
 * Contains information about a student for cross app url
 *
 */
public class CrossAppUrlAttributes {

	/**
	 * The String fields start as empty strings, so an instance built with the no-argument
	 * constructor returns "" rather than null from its getters until a setter changes it. The
	 * seven-argument constructor and the setters store whatever they are given, including null.
	 */
	private String instidq = StringUtils.EMPTY;
	private String instid = StringUtils.EMPTY;
	private String instcd = StringUtils.EMPTY;
	private String student = StringUtils.EMPTY;
	private String createPlan = StringUtils.EMPTY;
	private boolean refreshCollection = false;
	private boolean collectionReloaded = false;
	private String termToRegister = StringUtils.EMPTY;
	/**
	 * Unlike the other fields this array has no initializer, so it stays null until
	 * setCoursesToRegister is called; neither constructor sets it.
	 */
	private String[] coursesToRegister;
	
	public CrossAppUrlAttributes( final String instidq, 
                                  final String instid, 
                                  final String instcd,
                                  final String student,
                                  final String createPlan,
                                  final boolean refreshCollection,
                                  final boolean collectionReloaded ) {
		// Delegating to the no-argument constructor adds nothing beyond super(); the field
		// initializers run in either case before the assignments below overwrite them.
		this();
		this.instidq = instidq;
		this.instid = instid;
		this.instcd = instcd;
		this.student = student;
		this.createPlan = createPlan;
		this.refreshCollection = refreshCollection;
		this.collectionReloaded = collectionReloaded;
	}

	public CrossAppUrlAttributes() {
		super();
	}
	
	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString(){
		final StringBuffer buffer = new StringBuffer();
		
		buffer.append("CrossAppUrlAttributes [");
		buffer.append("instidq").append("=").append(instidq).append(", ");
		buffer.append("instid").append("=").append(instid).append(", ");
		buffer.append("instcd").append("=").append(instcd).append(", ");
		buffer.append("student").append("=").append(student).append(", ");
		buffer.append("createPlan").append("=").append(createPlan).append(", ");
		buffer.append("refreshCollection").append("=").append(refreshCollection).append(", ");
		buffer.append("collectionReloaded").append("=").append(collectionReloaded).append(" ");
		buffer.append("termToRegister").append("=").append(termToRegister);
		buffer.append("]");
		
		return(buffer.toString());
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

	public String getStudent() {
		return student;
	}

	public void setStudent(String student) {
		this.student = student;
	}

	public String getCreatePlan() {
		return createPlan;
	}

	public void setCreatePlan(String createPlan) {
		this.createPlan = createPlan;
	}

	public boolean isRefreshCollection() {
		return refreshCollection;
	}

	public void setRefreshCollection(boolean refreshCollection) {
		this.refreshCollection = refreshCollection;
	}

	public boolean isCollectionReloaded() {
		return collectionReloaded;
	}

	public void setCollectionReloaded(boolean collectionReloaded) {
		this.collectionReloaded = collectionReloaded;
	}

	public String getTermToRegister() {
		return termToRegister;
	}

	public void setTermToRegister(String termToRegister) {
		this.termToRegister = termToRegister;
	}

	/**
	 * Returns the stored array reference itself, so changes the caller makes to its elements also
	 * change this object's state.
	 */
	public String[] getCoursesToRegister() {
		return coursesToRegister;
	}

	/**
	 * Keeps the caller's array reference as given, with no copy, so later edits to that array show
	 * through getCoursesToRegister.
	 */
	public void setCoursesToRegister(String[] coursesToRegister) {
		this.coursesToRegister = coursesToRegister;
	}
	
}
