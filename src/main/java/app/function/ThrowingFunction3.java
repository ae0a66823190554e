package app.function;

/**
 Represents a function that accepts three arguments and produces a result.
 <p>
 This is the three-arity specialization of {@linkplain ThrowingFunction}.
 */
public interface ThrowingFunction3<T1, T2, T3, R> {

	/**
	 @param t1 the first function argument
	 @param t2 the second function argument
	 @param t3 the third function argument
	 @return The function result
	 */
	@androidx.annotation.NonNull
	R apply(@androidx.annotation.NonNull T1 t1, @androidx.annotation.NonNull T2 t2, @androidx.annotation.NonNull T3 t3) throws Exception;
}
