package unnamed;

/**
 * Holds the location load state and exposes it read-only through stateFlow.
 */
public final class PlaceViewModel extends ViewModelBase {
    public final CarRepository repository;
    public final MutableUiState state;
    public final StateFlow stateFlow;

    public PlaceViewModel(CarRepository carRepository) {
        this.repository = carRepository;
        MutableUiState mutableUiState = MutableStateFlowFactory.create(DefaultSingleton.INSTANCE);
        this.state = mutableUiState;
        this.stateFlow = FlowKt.asStateFlow(mutableUiState);
    }

    public final void loadLocations(String str) {
        str.getClass();
        // The state is reset to the default before each request, so earlier results are not shown
        // while it runs.
        this.state.updateState(null, DefaultSingleton.INSTANCE);
        GraphQlRepository graphQlRepository = this.repository.repository;
        // The string is the error message passed to createPager for failures.
        CatchingFlow catchingFlow = GraphQlRepository.createPager(new RepositoryCall(graphQlRepository, str, 7), new RepositoryCall(graphQlRepository, str, 1), new ErrorMapper(5), "خطا در دریافت اطلاعات فروشنده");
        ResourceStateCollector resourceStateCollector = new ResourceStateCollector(this, null);
        // Collection runs in this ViewModel's scope and stops when that scope is cancelled.
        FlowKt.launchIn(new TransformingFlow(catchingFlow, resourceStateCollector, 3), ViewModelScope.of(this));
    }
}
