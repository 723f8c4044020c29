package app.suspend

import kotlinx.coroutines.CoroutineScope

// Suspend block that ignores its scope and passes the stored argument to the wrapped function.
class DelegatingSuspendLambda(
    val function: suspend (Any?) -> Any?,
    val argument: Any?,
) :
    suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Every invocation reuses the same stored argument and returns the result unchanged.
        return function.invoke(argument)
    }

}
