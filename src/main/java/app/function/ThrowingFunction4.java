package app.function;

/**
 Represents a function that accepts four arguments and produces a result.
 <p>
 This is the four-arity specialization of {@linkplain ThrowingFunction}.
 */
public interface ThrowingFunction4<T1, T2, T3, T4, R> {

	/**
	 @param t1 the first function argument
	 @param t2 the second function argument
	 @param t3 the third function argument
	 @param t4 the fourth function argument
	 @return The function result
	 */
	@androidx.annotation.NonNull
	R apply(@androidx.annotation.NonNull T1 t1, @androidx.annotation.NonNull T2 t2, @androidx.annotation.NonNull T3 t3, @androidx.annotation.NonNull T4 t4) throws Exception;
}
