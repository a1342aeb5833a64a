package brivovio.notifications;

import java.util.List;

import brivovio.actions.apis.common.Note;
import brivovio.notifications.apis.common.NoteNotification;
import brivovio.notifications.apis.common.Request;

/**
 * This class is responsible for retrieving pending requests as well as new
 * notes and note notifications.
 * 
 */
public interface NotificationsService {

	/**
	 * Returns the list of pending requests to publish a roadmap.
	 * 
	 */
	public List<Request> getPendingRoadmapPublicationRequests();

	/**
	 * Returns the list of pending requests to approve a plan.
	 * 
	 */
	public List<Request> getPendingPlanApprovalRequests(String year, String term,
			String studentNetId);

	/**
	 * Returns a list of new and updated notes
	 * 
	 * @param year
	 * @param term
	 * @param studentNetId
	 */
	public List<Note> getNotesSinceLastLogin(String year, String term,
			String studentNetId);

	/**
	 * Returns a list of NoteNotifications
	 * 
	 * @param studentNetId
	 * @param year
	 * @param term
	 */
	public List<NoteNotification> getNoteNotifications(String studentNetId,
			String year, String term);
}
