package app.function;

/**
 Represents a function that accepts eight arguments and produces a result.
 <p>
 This is the eight-arity specialization of {@linkplain ThrowingFunction}.
 */
public interface ThrowingFunction8<T1, T2, T3, T4, T5, T6, T7, T8, R> {

	/**
	 @param t1 the first function argument
	 @param t2 the second function argument
	 @param t3 the third function argument
	 @param t4 the fourth function argument
	 @param t5 the fifth function argument
	 @param t6 the sixth function argument
	 @param t7 the seventh function argument
	 @param t8 the eighth function argument
	 @return The function result
	 */
	@androidx.annotation.NonNull
	R apply(@androidx.annotation.NonNull T1 t1, @androidx.annotation.NonNull T2 t2, @androidx.annotation.NonNull T3 t3, @androidx.annotation.NonNull T4 t4, @androidx.annotation.NonNull T5 t5, @androidx.annotation.NonNull T6 t6, @androidx.annotation.NonNull T7 t7, @androidx.annotation.NonNull T8 t8) throws Exception;
}
