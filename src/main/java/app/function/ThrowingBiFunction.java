package app.function;

/**
 Represents a function that accepts just two arguments and produces a result.
 <p>
 This is the two-arity specialization of {@link ThrowingFunction}.
 <p>
 This is a functional interface whose functional method is {@link #apply(Object, Object)}.
 */
public interface ThrowingBiFunction<T1, T2, R> {

	/**
	 @param t1 the first function argument
	 @param t2 the second function argument
	 @return The function result
	 */
	@androidx.annotation.NonNull
	R apply(@androidx.annotation.NonNull T1 t1, @androidx.annotation.NonNull T2 t2) throws Exception;
}
