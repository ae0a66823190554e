package app.function;

/**
 Represents a predicate (boolean-valued function) of two arguments.
 <p>
 This is the two-arity specialization of {@linkplain ThrowingPredicate}.
 */
public interface ThrowingBiPredicate<T1, T2> {

	/**
	 @param t1 the first input argument
	 @param t2 the second input argument
	 @return Whether the predicate test passed
	 */
	boolean test(@androidx.annotation.NonNull T1 t1, @androidx.annotation.NonNull T2 t2) throws Exception;
}
