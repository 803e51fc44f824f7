package unnamed

/** Marks the app's own workers that talk to the server about this device and user. */
interface CartWorker
