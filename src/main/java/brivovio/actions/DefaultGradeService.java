/*
 * Service layer for course grade lists. It reads grades by list name, lists distinct list names,
 * loads all course grades, and creates or deletes single grades. Each call goes straight to an
 * injected CatalogCourseGradesDao.
 */
package brivovio.actions;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

import brivovio.actions.apis.common.CatalogCourseGrades;
import brivovio.actions.apis.common.dao.CatalogCourseGradesDao;

public class DefaultGradeService implements GradeService {

    private CatalogCourseGradesDao gradesDao;

    static final Logger logger = Logger.getLogger(DefaultGradeService.class);


    public List<CatalogCourseGrades> findGradeListForCourse(String gradeList) {
	return gradesDao.getListOfGradesForCourse(gradeList);
    }
    
    @Override
    public List<String> getDistinctGradeListNames() {
	return gradesDao.getDistinctGradeListNames();
    }

    @Autowired
    public void setCatalogCourseGradesDao( CatalogCourseGradesDao gradesDao ){
		this.gradesDao = gradesDao;
    }

	@Override
	public List<CatalogCourseGrades> loadCourseGrades() {
		return gradesDao.loadCourseGrades();
	}

	@Override
	public void deleteCourseGrade(Long gradeId) {
		// Only the id is known, so a new CatalogCourseGrades is built from it and handed to the
		// DAO rather than loading the stored record first.
		gradesDao.delete( new CatalogCourseGrades( gradeId ));		
	}

	@Override
	public void createCourseGrade(CatalogCourseGrades grade) {
		gradesDao.save(grade);		
	}
}
