package app.http

/** The reservation a cancel request answers with. */
typealias RawResponse = com.ixvovo.globalmall.model.reservation.ReserveHistoryBean

/** A Retrofit call adapter, as the merged dispatchers name it. */
typealias ResponseAdapter = retrofit2.CallAdapter<Any, Any>

/** A Retrofit call, as the merged dispatchers name it. */
typealias SortDialogAction = retrofit2.Call<Any>

/** The future of the body call adapter: the same cancelling future as the response adapter's. */
typealias CallFuture = CancelableFuture
