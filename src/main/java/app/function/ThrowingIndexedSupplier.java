package app.function;

/**
 Represents a function that produces a result from an int argument.
 <p>
 This is a functional interface whose functional method is {@link #get(int)}.
 */
public interface ThrowingIndexedSupplier<T> {

	/**
	 Gets a result.
	 @param i the input argument
	 @return A result
	 */
	@androidx.annotation.NonNull
	T get(int i) throws Exception;
}
