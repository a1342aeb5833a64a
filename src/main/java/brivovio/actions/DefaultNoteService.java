package brivovio.actions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

import brivovio.actions.apis.common.Action;
import brivovio.actions.apis.common.Note;
import brivovio.actions.apis.common.dao.NoteDao;
import brivovio.actions.note.LastUpdatedComparator;

/**
 * Default implementation of the NoteService interface.
 * 
 */
public class DefaultNoteService implements NoteService {

    // Get service access to the data layer
    private NoteDao noteDao;

    private ActionService actionService;
    
    @Override
    public void saveNote(Note note,String username) {
        // Persisting is delegated entirely to the DAO, which also receives the acting username.
        noteDao.saveOrUpdate(note, username);

    }

    @Override
    public void deleteNote(Note note, String username) {
        // Deletion is delegated to the DAO together with the acting username.
        noteDao.delete(note, username);
    }

    @Override
    public Note loadNote(Long id) {
        // populateNoteDetails ignores a null note, so a null from the DAO is returned as null
        // without an error.
        Note note = (Note) noteDao.get(Note.class, id);
        
        populateNoteDetails(note);
        
    
        return note;
    }

    @Override
    public List<Note> getNotesForUser(String stuno, String instidq, String instid,String instcd) {
        List<Note> notes = noteDao.getNotesForUser(stuno, instidq, instid,instcd);
        
        // filter the list and populate with author and creation date
        List<Note> visibleNotes = new ArrayList();
        
        // Details are filled in before the visibility check, so isNoteViewableByUser and
        // canEditAndDelete already see the author and dates.
        for ( Note note : notes ) {
            populateNoteDetails(note);
            
            // apply security and check if note is viewable
            if ( isNoteViewableByUser(note) ) {
                visibleNotes.add(note);
            }
        }
        
        // sort the notes for last updated first
        Collections.sort(visibleNotes,new LastUpdatedComparator(true));
                
        // Only viewable notes are returned, sorted by LastUpdatedComparator built with true.
        return visibleNotes;
    }
    
    @Override
    public List<Note> getNotesForTree(Long treeId) {
        List<Note> notes = noteDao.getNotesForTree(treeId);
        
        List<Note> visibleNotes = new ArrayList();
        for ( Note note : notes ) {
            // Same populate, filter and sort sequence as getNotesForUser, applied to the notes of
            // one tree.
            populateNoteDetails(note);
            // apply security and check if note is viewable
            if ( isNoteViewableByUser(note) ) {
                visibleNotes.add(note);
            }        }
        
        // sort the notes for last updated first
        Collections.sort(visibleNotes,new LastUpdatedComparator(true));
        
        return visibleNotes;
    }

    /**
     * This loads a note's author, last updated date and creation date
     * from the corresponding action entries.  If no entries exist, they will be null.
     */
    @Override
    public void populateNoteDetails(Note note) {
        // The action lookup takes a list of type labels, so each single label is wrapped in a
        // one-element list.
        List<String> updateActionList  = new ArrayList<String>();
        updateActionList.add(ActionService.TYPE_UPDATE.getLabel());
        
        List<String> createActionList  = new ArrayList<String>();
        createActionList.add(ActionService.TYPE_CREATE.getLabel());
       
        // A null note is skipped silently, leaving the lists above unused.
        if(note != null){
            // Get the most recent update 
            Action lastUpdateAction = actionService.findMostRecentActionByRefIdList(note.getId(), updateActionList,
                    ActionService.SOURCE_NOTE);
            // With no update action the last updated date is left as it was, not cleared.
            if (lastUpdateAction != null) {
                note.setLastUpdatedDate(lastUpdateAction.getDate());
            }
            // Get the most recent create action for the creation date and author
            Action createAction = actionService.findMostRecentActionByRefIdList(note.getId(), createActionList,
                    ActionService.SOURCE_NOTE);
            // Creation date and author both come from the most recent create action; without one,
            // both keep their prior values.
            if (createAction != null) {
                note.setCreationDate(createAction.getDate());
                note.setAuthor(createAction.getUser());
            }
            
            // Runs after the author is set, so an overriding hook can resolve the name from it.
            setAuthorFullName(note);
            // Evaluated last so that canEditAndDelete sees the populated author and dates.
            note.setCanEditDelete(canEditAndDelete(note));
      }
    }

    @Override
    public Date getCreationDateForNote(Long noteId) {
        // Returns null when the note has no create action.
        Date createDate = null;
        List<String> createActionList  = new ArrayList<String>();
        createActionList.add(ActionService.TYPE_CREATE.getLabel());
        
        // Get the most recent create action for the creation date
        Action createAction = actionService.findMostRecentActionByRefIdList(noteId, createActionList,
                ActionService.SOURCE_NOTE);
        if (createAction != null) {
            createDate = createAction.getDate();
        }
        
        return createDate;
    }

    @Override
    public List<Note> getNotesForUserSinceDate(String stuno, String instidq, String instid,String instcd,
            Date sinceDate) {
        
        List<Note> noteList = new ArrayList<Note>();
        // A null sinceDate yields an empty list, not every note.
        if ( sinceDate != null ) {
            // get all notes for the user and then filter below for date
            List<Note> allNotes = getNotesForUser(stuno,instidq,instid,instcd);
            for ( Note note : allNotes){
               // The comparison is strict, so a note created exactly at sinceDate is left out. A
               // note without a create action has no creation date and is left out as well.
               if ( note.getCreationDate() != null && note.getCreationDate().after(sinceDate) ) {
                   noteList.add(note);
               }
            }
        }
        return noteList;
    }

    @Override
    public List<Note> getNotesForInstitution(String instidq, String instid, String instcd) {
        // Same populate, filter and sort sequence as getNotesForUser, applied to all notes of an
        // institution.
        List<Note> notes = noteDao.getNotesForInstitution(instidq, instid,instcd);
       
        // filter the list and populate with author and creation date
        List<Note> visibleNotes = new ArrayList<Note>();
        
        for ( Note note : notes ) {
            populateNoteDetails(note);
            
            // apply security and check if note is viewable
            if ( isNoteViewableByUser(note) ) {
                visibleNotes.add(note);
            }
        }
        
        // sort the notes for last updated first
        Collections.sort(visibleNotes,new LastUpdatedComparator(true));
                
        return visibleNotes;
    }

    @Override
    public List<Note> getNotesForInstitutionSinceDate(String instidq, String instid, String instcd, Date sinceDate) {
       
        List<Note> noteList = new ArrayList<Note>();
        if ( sinceDate != null ) {
            // get all notes for the institution and then filter below for date
            List<Note> allNotes = getNotesForInstitution(instidq,instid,instcd);
            for ( Note note : allNotes){
               // Strict after, as in getNotesForUserSinceDate, which also leaves out notes without
               // a creation date. A null sinceDate returns an empty list.
               if ( note.getCreationDate() != null && note.getCreationDate().after(sinceDate) ) {
                   noteList.add(note);
               }
            }
        }
        return noteList;
    }
    
    // Hook for subclasses; does nothing by default.
    protected void setAuthorFullName(Note note) {
    }

    /**
     * All notes are viewable by default.
     */
    protected boolean isNoteViewableByUser(Note note) {
        
        // Subclasses override this to restrict which notes the list methods return.
        return true;
    }

    /**
     * All notes can be edited and deleted by default.
     */
    protected boolean canEditAndDelete(Note note) {

        // The result is stored on each note through setCanEditDelete during populateNoteDetails.
        return true;
    }

    /**
     * Subclasses may override this. The default treats every user as an advisor.
     */
    protected boolean isAdvisor() {
        return true;
    }

    @Autowired
    public void setNoteDao(NoteDao dao) {
        this.noteDao = dao;
    }

   
    @Autowired
    public void setActionService(ActionService actionService) {
        this.actionService = actionService;
    }
}
