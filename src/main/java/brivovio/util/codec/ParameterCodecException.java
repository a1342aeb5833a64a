package brivovio.util.codec;

/**
 * An exception thrown during parameter encoding or decoding
 * 
 */
public class ParameterCodecException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	/** The value that caused the exception */
	private String value;

	// ------------------------------------------------------------------------
	// Constructors
	// ------------------------------------------------------------------------

	/**
	 * Creates a new exception
	 */
	public ParameterCodecException() {
		super();
	}

	/**
	 * Creates a new exception
	 * 
	 * @param message
	 *          the message
	 * @param cause
	 *          the cause
	 */
	public ParameterCodecException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * Creates a new exception
	 * 
	 * @param message
	 *          the message
	 */
	public ParameterCodecException(String message) {
		super(message);
	}

	public ParameterCodecException(Throwable cause) {
		super(cause);
	}

	public ParameterCodecException(Throwable cause, String value, boolean encoding) {
		// The message embeds the value, e.g. "Could not decode [abc]"; a null value prints as
		// "null".
		this(new StringBuilder().append("Could not ").append(
				encoding ? "encode" : "decode").append(" [").append(value)
				.append("]").toString(), cause);
		// Set after this(...) because a delegating constructor call must come first.
		this.value = value;
	}

	// ------------------------------------------------------------------------
	// Code
	// ------------------------------------------------------------------------

	public String getValue() {
		return this.value;
	}
}
