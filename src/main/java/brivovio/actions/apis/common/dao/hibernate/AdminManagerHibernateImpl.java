/*
 * Loads admin settings stored as RwAdmin rows into per-application collection beans through Spring
 * BeanWrappers, and reads or updates one setting at a time. loadAppCollection picks the wrapper
 * for the configured app code; for DASHBOARD_APPNAME it also fills wrappers for
 * SCHEDULEBUILDER_APPNAME, UDIRECT_APPNAME and SELFSERVICE_APPNAME. Each row's name is used as a
 * bean property and its flag decides whether the value or bigValue column supplies the setting.
 * updateAppConfig writes the same column choice back to the row and then to the bean, while
 * getAppConfig reads a single row without touching any bean.
 */
package brivovio.actions.apis.common.dao.hibernate;

import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

import brivovio.actions.apis.common.RwAdmin;
import brivovio.actions.apis.common.dao.AdminManager;
import brivovio.actions.collection.CSCollection;
import brivovio.actions.collection.DACollection;
import brivovio.actions.collection.SBCollection;
import brivovio.actions.collection.SSCollection;
import brivovio.actions.collection.UDCollection;
import brivovio.actions.format.SISCourseFormatter;

/**
 * Implementation of AdminManager that queries the database using Hibernate.
 *
 */
@Transactional
public class AdminManagerHibernateImpl extends SimpleHibernateDao implements AdminManager {

    private static final Logger logger = Logger.getLogger(AdminManagerHibernateImpl.class);
    /**
     * Defaults to DASHBOARD_APPNAME, so unless setApp is called loadAppCollection takes the branch
     * that loads all four application wrappers.
     */
    private String app = CSCollection.DASHBOARD_APPNAME;

    @Autowired
    private SISCourseFormatter sisCourseFormatter;

    /**
     * load AdminCollection;
     */
    @Override
    public void loadAppCollection() {
        logger.debug("loading the admin collection for app code: " + app);
        Session session = getSession();
        try {
            // For any other app code, global rows are applied before the app's own rows, so an app
            // row overwrites a global row with the same property name.
            if (!app.equals(CSCollection.DASHBOARD_APPNAME)) {
                BeanWrapper bw = createAppWrapper(app);
                loadAppConfigs(session, bw, CSCollection.GLOBAL_APPNAME);
                loadAppConfigs(session, bw, app);
            } else {
                // Only the DACollection wrapper receives global rows; the other three wrappers get
                // only the rows for their own app code.
                BeanWrapper bwDA = createAppWrapper(app);
                BeanWrapper bwSB = createAppWrapper(CSCollection.SCHEDULEBUILDER_APPNAME);
                BeanWrapper bwUD = createAppWrapper(CSCollection.UDIRECT_APPNAME);
                BeanWrapper bwSS = createAppWrapper(CSCollection.SELFSERVICE_APPNAME);
                loadAppConfigs(session, bwDA, CSCollection.GLOBAL_APPNAME);
                loadAppConfigs(session, bwDA, app);
                loadAppConfigs(session, bwSB, CSCollection.SCHEDULEBUILDER_APPNAME);
                loadAppConfigs(session, bwUD, CSCollection.UDIRECT_APPNAME);
                loadAppConfigs(session, bwSS, CSCollection.SELFSERVICE_APPNAME);
            }
            logger.debug("Finished loading the admin collection for app code: " + app);
        } catch (RuntimeException e) {
            logger.error("Failed to load admin collection for app code: " + app, e);
            // The failure is logged and rethrown, while finally still releases the session.
            throw e;
        } finally {
            releaseSession(session);
        }
    }


    private void loadAppConfigs(Session session, BeanWrapper bw, String appName) {
        // Parameter 0 binds appName, so this fetches every row for that app code in whatever order
        // the database returns them.
        String hql = "from RwAdmin where app=? ";
        Query query = session.createQuery(hql);
        query.setParameter(0, appName);
        List<RwAdmin> adminList = query.list();

        for (RwAdmin admin: adminList) {
            // Each row has its own try, so a name that matches no writable property or a value
            // that cannot be converted is logged and skipped while the remaining rows still load.
            try {
                // Flag "V" means the short value column is used; any other flag, or none, uses
                // the big value.
                if ("V".equals(admin.getFlag())) {
                    bw.setPropertyValue(admin.getName(), admin.getValue());
                    logger.debug("Setting Admin Config [" + admin.getName()
                                 + "] with the Value [" + admin.getValue()
                                 + "] for the collection with app code ["  + appName + "]");
                } else {
                    bw.setPropertyValue(admin.getName(), admin.getBigValue());
                    logger.debug("Setting Admin Config [" + admin.getName()
                                 + "] with the BigValue [" + admin.getBigValue()
                                 + "] for the collection with app code ["  + appName + "]");
                }
            } catch (RuntimeException e) {
                logger.error("Admin value: " + admin.getName() + " "
                             + " from app: " + appName  + " not available or threw "
                             + "an exception when trying to set value", e);
            }
        }
    }

    /**
     * update the bigger Hibernate Config value;
     */
    @Override
    public void updateAppConfig(String name, String value, String appName) {
        Session session = null;
        try {
            // createAppWrapper maps appName to a collection class, and any unrecognised code falls
            // back to DACollection.
            BeanWrapper bw = createAppWrapper(appName);
            String oldValue = (String) bw.getPropertyValue(name);
            // The current bean value is read as a String; a null value or one equal to the current
            // value returns before any database access.
            if (value == null || value.equals(oldValue)) {
                return;
            }
            if (logger.isDebugEnabled()) {
                logger.debug("Updating value: " + name + " from app: " + appName + " with the value: " + value);
            }
            // getConfigID returns -1 when no row exists, so get returns null and the flag check
            // throws before the collection value is set; the exception is logged and passed on.
            Integer id = getConfigID(name, appName);
            session = this.getSession();
            // Edits the loaded RwAdmin in place, choosing the column with the same flag rule used
            // during loading.
            RwAdmin updateAdmin = (RwAdmin) session.get(RwAdmin.class, id);
            if ("V".equals(updateAdmin.getFlag())) {
                updateAdmin.setValue(value);
            } else {
                updateAdmin.setBigValue(value);
            }
            // The bean property changes only after the row has been edited, so a failed lookup
            // leaves the bean at its old value.
            bw.setPropertyValue(name, value);
        } catch (RuntimeException e) {
            logger.error("Failed to update " + name + " with the value: " + value, e);
            throw e;
        } finally {
            this.releaseSession(session);
        }
    }

    @Override
    public String getAppConfig(String name, String appName) {
        logger.debug("loading the config: " + name + " for app: " + appName + " ");
        String configValue = null;
        Session session = getSession();
        try {
            String hql = "from RwAdmin where app=? and name=? ";
            Query query = session.createQuery(hql);
            query.setParameter(0, appName);
            query.setParameter(1, name);
            List<RwAdmin> adminConfig = query.list();
            // No row for this app and name returns null.
            if (adminConfig.size() <= 0) {
                return configValue;
            }
            // If several rows share the app and name, the first one returned is used.
            RwAdmin admin = adminConfig.get(0);
            if ("V".equals(admin.getFlag())) {
                configValue = admin.getValue();
            } else {
                configValue = admin.getBigValue();
            }
        } catch (RuntimeException e) {
            logger.error("Failed to load config with name: " + name + " for app: " + appName + "!!!", e);
            throw e;
        } finally {
            releaseSession(session);
        }

        return configValue;
    }

    /**
     * Opens and releases its own session, separate from the caller's, and returns -1 when no row
     * has this name and app.
     */
    private Integer getConfigID(String name, String appName) {
        String hql = "select id from RwAdmin where name = ? and app = ?";
        Session session = getSession();
        Query query = session.createQuery(hql);
        query.setParameter(0, name);
        query.setParameter(1, appName);

        List<Integer> adminID = query.list();
        releaseSession(session);
        if (adminID.size() > 0) {
            return adminID.get(0);
        }
        return -1;
    }

    /**
     * Maps an app code to its collection class; every other code, including DASHBOARD_APPNAME and
     * GLOBAL_APPNAME, gets DACollection, and each call wraps a newly created bean.
     */
    private BeanWrapper createAppWrapper(String appName) {
        if (appName.equals(CSCollection.SCHEDULEBUILDER_APPNAME)) {
            return new BeanWrapperImpl(SBCollection.class);
        } else if (appName.equals(CSCollection.SELFSERVICE_APPNAME)) {
            return new BeanWrapperImpl(SSCollection.class);
        } else if (appName.equals(CSCollection.UDIRECT_APPNAME)) {
            return new BeanWrapperImpl(UDCollection.class);
        } else {
            return new BeanWrapperImpl(DACollection.class);
        }
    }

    /**
     * @param app
     *            the app code to set
     */
    public void setApp(String app) {
        this.app = app;
    }
}
