package brivovio.actions.note;

import java.util.Comparator;
import java.util.Date;

import brivovio.actions.apis.common.Note;

/**
 * Used to sort an array/list of Note objects by the following attributes in
 * order (if need be): 1. Last Updated Date - if not null 2. Creation Date
 * 
 */
public class LastUpdatedComparator implements Comparator<Note> {

	private boolean reverse = false;

	/**
	 * @param reverseOrder
	 *          - if false = earliest to latest date
	 */
	public LastUpdatedComparator(boolean reverseOrder) {
		reverse = reverseOrder;
	}

	@Override
	public int compare(Note n1, Note n2) {
		// set the comparison date to the creation date or, if it exists, the
		// last updated date
		Date t1 = n1.getCreationDate();
		// A non-null last updated date always takes priority over the creation date, so an edited
		// old note sorts by its edit time.
		if (n1.getLastUpdatedDate() != null)
			t1 = n1.getLastUpdatedDate();

		Date t2 = n2.getCreationDate();
		if (n2.getLastUpdatedDate() != null)
			t2 = n2.getLastUpdatedDate();

		// A note whose creation and last updated dates are both null sorts as the earliest.
		int diff = (t1 == null || t2 == null) ? Boolean.compare(t1 != null, t2 != null) : t1.compareTo(t2);
		// Negating rather than swapping arguments is fine here because Date.compareTo returns only
		// -1, 0 or 1, so the negated value cannot overflow.
		if (reverse)
			diff *= -1;

		return diff;
	}
}
