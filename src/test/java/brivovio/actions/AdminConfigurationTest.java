/*
 * Checks how the admin manager turns RwAdmin rows into the static fields of CSCollection,
 * SBCollection and SSCollection, how it reads and updates single values, and how
 * SISCourseFormatter uses the loaded values. Rows are written straight through a HibernateTemplate
 * on the shared session factory. The collection fields are static and outlive each test, so tests
 * set or reload them before asserting.
 */
package brivovio.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.hibernate.SessionFactory;
import org.junit.Before;
import org.junit.Test;
import org.springframework.orm.hibernate3.HibernateTemplate;

import brivovio.TestContext;
import brivovio.actions.apis.common.RwAdmin;
import brivovio.actions.apis.common.dao.AdminManager;
import brivovio.actions.apis.common.dao.hibernate.AdminManagerHibernateImpl;
import brivovio.actions.collection.CSCollection;
import brivovio.actions.collection.SBCollection;
import brivovio.actions.collection.SSCollection;
import brivovio.actions.format.SISCourseFormatter;

public class AdminConfigurationTest {

	private final SessionFactory sessionFactory = TestContext.bean(SessionFactory.class);
	private final HibernateTemplate template = new HibernateTemplate(sessionFactory);
	private final AdminManager adminManager = TestContext.bean(AdminManager.class);

	@Before
	public void clearRows() {
		// Deletes every admin row first so that each load sees only the rows of the running test.
		template.deleteAll(template.loadAll(RwAdmin.class));
	}

	/**
	 * Puts the real value only in the column the flag selects and filler in the other, so a read
	 * from the wrong column shows up as the filler text.
	 */
	private void row(String app, String name, String flag, String value) {
		RwAdmin admin = new RwAdmin();
		admin.setApp(app);
		admin.setName(name);
		admin.setFlag(flag);
		if ("V".equals(flag)) {
			admin.setValue(value);
			admin.setBigValue("unused big value");
		} else {
			admin.setValue("unused value");
			admin.setBigValue(value);
		}
		template.save(admin);
	}

	@Test
	public void dashboardLoadsItsRowsAndThoseOfTheOtherApps() {
		row("CS", "NOTIFICATIONS_VISIBLE", "V", "F");
		// A name with no matching setting must not make the load fail.
		row("SB", "NO_SUCH_SETTING", "V", "x");
		row("SB", "REG_URL", "V", "https://reg.example/sb");
		row("SB", "WELCOME_TEXT", "B", "Welcome to the schedule builder");
		row("SS", "ADJUST_REQ_CTLCD", "V", "AR");

		adminManager.loadAppCollection();

		assertEquals("F", CSCollection.NOTIFICATIONS_VISIBLE);
		assertEquals("https://reg.example/sb", SBCollection.REG_URL);
		assertEquals("Welcome to the schedule builder", SBCollection.WELCOME_TEXT);
		assertEquals("AR", SSCollection.ADJUST_REQ_CTLCD);

		// After a UD row is added, a second load puts its value into CSCollection, replacing the
		// CS one.
		row("UD", "NOTIFICATIONS_VISIBLE", "V", "U");
		adminManager.loadAppCollection();
		assertEquals("U", CSCollection.NOTIFICATIONS_VISIBLE);
	}

	@Test
	public void singleAppLoadsGlobalRowsThenItsOwn() {
		row("CS", "SEARCH_TIP", "V", "global tip");
		row("CS", "HELP_URL", "V", "https://help.example/global");
		row("SB", "HELP_URL", "V", "https://help.example/sb");
		row("SS", "SEARCH_TIP", "V", "other app");
		// A manager built by hand for app SB. CS rows load first as global values, then SB rows
		// replace them by name, and the SS row is ignored.
		AdminManagerHibernateImpl scheduleBuilder = new AdminManagerHibernateImpl();
		scheduleBuilder.setSessionFactory(sessionFactory);
		scheduleBuilder.setApp("SB");

		scheduleBuilder.loadAppCollection();

		assertEquals("global tip", SBCollection.SEARCH_TIP);
		assertEquals("https://help.example/sb", SBCollection.HELP_URL);
	}

	@Test
	public void readsOneValueByItsFlag() {
		row("SB", "REG_URL", "V", "https://reg.example/v");
		row("SB", "WELCOME_TEXT", "B", "big welcome");

		// Flag V reads the value column, flag B reads the big value, and a name with no row gives
		// null.
		assertEquals("https://reg.example/v", adminManager.getAppConfig("REG_URL", "SB"));
		assertEquals("big welcome", adminManager.getAppConfig("WELCOME_TEXT", "SB"));
		assertNull(adminManager.getAppConfig("HOLD", "SB"));
	}

	@Test
	public void updatesOneValueAndItsRow() {
		row("SB", "SEARCH_TIP", "V", "old tip");
		row("SB", "WELCOME_TEXT", "B", "old welcome");
		adminManager.loadAppCollection();

		// Each update changes both the static field and the stored row. Blanking the field and
		// reloading shows that the row kept the new tip.
		adminManager.updateAppConfig("SEARCH_TIP", "new tip", "SB");
		adminManager.updateAppConfig("WELCOME_TEXT", "new welcome", "SB");

		assertEquals("new tip", SBCollection.SEARCH_TIP);
		assertEquals("new tip", adminManager.getAppConfig("SEARCH_TIP", "SB"));
		assertEquals("new welcome", adminManager.getAppConfig("WELCOME_TEXT", "SB"));
		SBCollection.SEARCH_TIP = "";
		adminManager.loadAppCollection();
		assertEquals("new tip", SBCollection.SEARCH_TIP);

		// A null value changes neither the field nor the row.
		adminManager.updateAppConfig("SEARCH_TIP", null, "SB");
		assertEquals("new tip", SBCollection.SEARCH_TIP);
		assertEquals("new tip", adminManager.getAppConfig("SEARCH_TIP", "SB"));

		// HELP_URL has no row, so the update throws and leaves the field as it was blanked here.
		SBCollection.HELP_URL = "";
		try {
			adminManager.updateAppConfig("HELP_URL", "https://help.example/none", "SB");
			fail("updated a value that has no row");
		} catch (RuntimeException expected) {
		}
		assertEquals("", SBCollection.HELP_URL);
	}

	@Test
	public void sisFormatterUsesTheLoadedPrefixesAndSuffixes() {
		row("SB", "CDEPT_PREFIX", "V", "0");
		row("SB", "CDEPT_SUFFIX", "V", "-D");
		row("SB", "CNBR_PREFIX", "V", "N");
		row("SB", "CNBR_SUFFIX", "V", "");
		adminManager.loadAppCollection();
		SISCourseFormatter formatter = TestContext.bean(SISCourseFormatter.class);

		// " 5 " is trimmed to 5 and wrapped as 0 + 5 + -D. "201 " becomes N + 201 with an empty
		// suffix.
		assertEquals("05-D", formatter.formatCourseDept(" 5 "));
		assertEquals("N201", formatter.formatCourseNumber("201 "));
	}
}
