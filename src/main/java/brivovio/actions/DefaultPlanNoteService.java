package brivovio.actions;

import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

import brivovio.actions.apis.common.PlanNote;
import brivovio.actions.apis.common.dao.PlanNoteDao;

public class DefaultPlanNoteService implements PlanNoteService 
{
	
	private PlanNoteDao planNoteDao;
	
	static final Logger logger = Logger.getLogger(DefaultPlanNoteService.class);

	@Autowired
	public void setPlanNoteDao(PlanNoteDao planNoteDao){
		this.planNoteDao = planNoteDao;
	}
	
	@Override
	public List<PlanNote> loadPlanNotes(){
		
		return planNoteDao.loadPlanNotes();	
	}
	@Override
	public void deletePlanNote(Long planNoteId){
		
		// A note holding only the id is built for the delete. A null planNoteId throws
		// NullPointerException when unboxed.
		planNoteDao.delete(new PlanNote(planNoteId.longValue()));
	
	}
	@Override
	public void createPlanNote(PlanNote planNote){
		
		planNoteDao.save(planNote);
		
	}
	/**
	 * @param planCode code of the plan for which to fetch the associated message.
	 * @return PlanNote The PlanNote for the associated plan code that was passed in.
	 */
	@Override
	public PlanNote getPlanNoteByCode(String planCode){
		return planNoteDao.getPlanNoteByCode(planCode);
	}
	
	
	/**
	 * Finds previously defaulted plan messages and sets them to 'false'.
	 */
	@Override
	public void setPreviousDefaultedPlanMessageFalse()
	{
		List<PlanNote> planMessages = planNoteDao.findDefaultedPlanMessage();
		
		Iterator<PlanNote> planMessageIter = planMessages.iterator();
		
		logger.info("in setPreviousDefaultedPlanMessageFalse");
		while(planMessageIter.hasNext())
		{
			PlanNote planMessage = planMessageIter.next();
			// Only messages still flagged are changed; each one is saved on its own inside the
			// loop.
			if(planMessage.getDefaulted()){
				logger.info("previous defaulted plan message, setting to false: "+planMessage.getDescription()+" "+planMessage.getCode());
				planMessage.setDefaulted(false);
				planNoteDao.saveOrUpdate(planMessage);
				
			}
		}
		
		
	}
	
}
