package app.callback

/** The future-completing Retrofit callback, as MultiHandler's call adapter names it. */
typealias IndexedCallback = app.dispatch2.FutureCallback
