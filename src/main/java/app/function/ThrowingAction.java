package app.function;

/**
 Represents an operation that takes no arguments and returns no result.
 */
public interface ThrowingAction {

	/**
	 * May throw any checked exception; callers must catch or declare Exception.
	 */
	void run() throws Exception;
}
