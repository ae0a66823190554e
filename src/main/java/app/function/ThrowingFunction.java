package app.function;

/**
 Represents a function that accepts one argument and produces a result.
 <p>
 This is a functional interface whose functional method is {@link #apply(Object)}.
 */
public interface ThrowingFunction<T, R> {

	/**
	 @param t the input argument
	 @return The function result
	 */
	R apply(@androidx.annotation.NonNull T t) throws Exception;
}
