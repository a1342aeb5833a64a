package brivovio.notifications.apis.common;

/**
 * Note (pun intended) that this is not meant to be a binding/commonly used
 * object. It is used as a container to pass around notification data to and from
 * objects.
 * 
 */
public class NoteNotification {

	private String studentName;
	private String studentUserName;
	private String declaredPlanName;
	/**
	 * Defaults to 0 when never set, unlike the Long ids below, which stay null.
	 */
	private int numberOfNewComments;
	// these two are potentially null
	private Long planId;
	/**
	 * Callers must check planId and roadmapId for null before unboxing, or a NullPointerException
	 * follows.
	 */
	private Long roadmapId;

	public String getStudentName() {
		return studentName;
	}

	public void setStudentName(String studentName) {
		this.studentName = studentName;
	}

	public String getStudentUserName() {
		return studentUserName;
	}

	public void setStudentUserName(String studentUserName) {
		this.studentUserName = studentUserName;
	}

	public String getDeclaredPlanName() {
		return declaredPlanName;
	}

	public void setDeclaredPlanName(String declaredPlanName) {
		this.declaredPlanName = declaredPlanName;
	}

	public int getNumberOfNewComments() {
		return numberOfNewComments;
	}

	public void setNumberOfNewComments(int numberOfNewComments) {
		this.numberOfNewComments = numberOfNewComments;
	}

	public Long getPlanId() {
		return planId;
	}

	public void setPlanId(Long planId) {
		this.planId = planId;
	}

	public Long getRoadmapId() {
		return roadmapId;
	}

	public void setRoadmapId(Long roadmapId) {
		this.roadmapId = roadmapId;
	}

}
