/*
 * Gives every Hibernate DAO a set of generic persistence calls that delegate to the Spring
 * HibernateTemplate supplied by HibernateDaoSupport, whose session factory must be configured
 * before any call. Writes and lookups go straight to the template. load adds debug logging and
 * turns a DataAccessException into a DataRetrievalFailureException whose message names the class
 * and key. detach and loadAndDetach force the object's state to load and then evict it from the
 * current session, so later changes to it are not flushed.
 */
package brivovio.actions.apis.common.dao.hibernate;

import java.io.Serializable;
import java.util.List;

import org.hibernate.Hibernate;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.DataRetrievalFailureException;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

import brivovio.actions.apis.common.dao.Dao;

/**
 * Provides all-purpose Hibernate methods for use by more specific Hibernate-reliant
 * data access services.
 *
 */
public class SimpleHibernateDao extends HibernateDaoSupport implements Dao {

    /**
     * @see brivovio.actions.apis.common.dao.Dao#initialize(java.lang.Object)
     */
    @Override
    public void initialize(Object object) {
        Hibernate.initialize(object);
    }
    
    /**
     * @see brivovio.actions.apis.common.dao.Dao#saveOrUpdate(Object)
     */
    @Override
    public Object saveOrUpdate(Object object) {
        // Returns the same object that was passed in; for a new object the template assigns its id
        // on that instance.
        getHibernateTemplate().saveOrUpdate(object);
        return object;
    }

    
    /**
     * @see brivovio.actions.apis.common.dao.Dao#saveOrUpdateAll(List)
     */
    @Override
    public Object saveOrUpdateAll(List<Object> objects) {
        getHibernateTemplate().saveOrUpdateAll(objects);
        return objects;
    }

    /**
     * @see brivovio.actions.apis.common.dao.Dao#merge(Object)
     */
    @Override
    public Object merge(Object object) {
        // Returns the persistent instance the template merged the state into, not the argument
        // itself.
        return (getHibernateTemplate().merge(object));
    }


    /**
     * @see brivovio.actions.apis.common.dao.Dao#save(Object)
     */
    @Override
    public Object save(Object object) {
        // Returns the identifier generated by HibernateTemplate.save, not the saved object, unlike
        // saveOrUpdate above.
        return (getHibernateTemplate().save(object));
    }


    /**
     * @see brivovio.actions.apis.common.dao.Dao#update(Object)
     */
    @Override
    public void update(Object object) {

    	getHibernateTemplate().update(object);
    	
    }


    /**
     * @see brivovio.actions.apis.common.dao.Dao#findAll(Class)
     */
    @Override
    public List findAll(Class clazz) {
        // The fully qualified class name serves as the HQL entity name and record is only an
        // alias, so every row of that mapped type is returned.
        return getHibernateTemplate().find("from " + clazz.getName() + " record");
    }


    /**
     * @see brivovio.actions.apis.common.dao.Dao#load(Class, java.io.Serializable)
     */
    @Override
    public Object load(Class clazz, Serializable id) {
        if (logger.isDebugEnabled()) {
            logger.debug("attempting to load record of type [" + clazz.getName() + "] with primary key of type [" + id.getClass().getName() + "] with contents [" + id.toString() + "]");
        }

        try {
            // The template may return an uninitialized proxy, so a missing row may only show up
            // later, when the proxy is first read. Failures raised here are logged at warn and
            // rethrown wrapped.
            Object loaded = getHibernateTemplate().load(clazz, id);
            if (logger.isDebugEnabled()) {
                logger.debug("loaded record of type [" + clazz.getName() + "]");
            }            
            return loaded;
        } catch (DataAccessException e) {
            String errorMsg = "could not load record of type [" + clazz.getName() + "] with primary key of type [" + id.getClass().getName() + "] with contents [" + id.toString() + "] - (it doesn't exist)";
            DataRetrievalFailureException drfe = new DataRetrievalFailureException(errorMsg, e);
            logger.warn(errorMsg, e);
            throw drfe;
        }
    }


    /**
     * @see brivovio.actions.apis.common.dao.Dao#detach(Object)
     */
    @Override
    public void detach(Object object) {
        Hibernate.initialize(object);
        getSession().evict(object);
    }

  /**
     * @see brivovio.actions.apis.common.dao.Dao#loadAndDetach(Class, java.io.Serializable)
     */
    @Override
    public Object loadAndDetach(Class clazz, Serializable id) {
        Object object = load(clazz, id);
        // Initializing before the evict loads the proxy's state while it is still attached to the
        // session. An evicted proxy that was never initialized cannot load its state afterwards.
        initialize(object);
        getSession().evict(object);
        return object;
    }


    /**
     * @see brivovio.actions.apis.common.dao.Dao#delete(Object)
     */
    @Override
    public void delete(Object object) {
        if (logger.isDebugEnabled()) {
            logger.debug("about to delete object [" + object + "]");
        }

        getHibernateTemplate().delete(object);
        if (logger.isDebugEnabled()) {
            logger.debug("deleted object [" + object + "]");
        }
    }

    /**
     * @see brivovio.actions.apis.common.dao.Dao#get(Class, java.io.Serializable)
     */
    @Override
    public Object get(Class clazz, Serializable id) {
        // Unlike load, get returns null when no row has the id instead of failing.
        return getHibernateTemplate().get(clazz, id);
    }


}
