package brivovio.notifications.apis.common;

/**
 * A pending request that the notifications service lists; the calling program supplies its
 * content.
 */
public class Request {
}
