package app.function;

/**
 Represents a predicate (boolean-valued function) of one argument.
 <p>
 This is a functional interface whose functional method is {@link #test(Object)}.
 */
public interface ThrowingPredicate<T> {

	/**
	 @param t the input argument
	 @return Whether the input passed the predicate test
	 */
	boolean test(@androidx.annotation.NonNull T t) throws Exception;
}
