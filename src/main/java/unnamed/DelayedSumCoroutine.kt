package unnamed

// Dispatches the pre-fling, runs the fling with what is left, dispatches the post-fling,
// and returns the velocity consumed in total
fun DelayedSumCoroutine(repository: vj5): suspend (br6) -> br6 {
    // Each stage gets only what the one before it left, so the order must stay.
    return { t ->
        repository.f.q(t).let { first ->
            val r1 = t.d(first)
            repository.a(r1).let { r ->
                val d = r1.d(r)
                repository.f.p(d, r).let { third ->
                    t.d(r.d(third))
                }
            }
        }
    }
}
