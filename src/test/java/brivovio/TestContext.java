package brivovio;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * The shipped Spring context, loaded once for all tests as a caller would load it.
 */
public final class TestContext {

	private static ClassPathXmlApplicationContext context;

	private TestContext() {
	}

	/**
	 * Synchronized so concurrent first calls build only one context. It is never closed, so all
	 * tests share one database and see each other's rows.
	 */
	public static synchronized <T> T bean(Class<T> type) {
		if (context == null) {
			context = new ClassPathXmlApplicationContext("applicationContext.xml");
		}
		return context.getBean(type);
	}
}
