/*
 * Keeps the selected item and the query text as mutable state, exposes read-only views of both,
 * and derives a results flow from the pair.
 */
package unnamed;

public final class StateViewModel extends ViewModelBase {

    public final MutableUiState _queryText;

    public final MutableUiState _selectedItem;

    public final CarRepository repository;

    public final ReadOnlyUiState queryTextState;

    public final ReadOnlyUiState selectedItemState;

    public final SharedUiState results;

    public StateViewModel(CarRepository carRepository) {
        this.repository = carRepository;

        // Nothing is selected at first and the query starts empty, so the first combined value has
        // a null item and an empty string.
        MutableUiState selected = MutableStateFlowFactory.create(null);
        this._selectedItem = selected;
        this.selectedItemState = FlowUtils.asReadOnly(selected);

        MutableUiState query = MutableStateFlowFactory.create("");
        this._queryText = query;
        this.queryTextState = FlowUtils.asReadOnly(query);

        CombinedFlow flowOfSelectedList = new CombinedFlow(this._selectedItem, this._queryText, new CombineLambda(3, null, 2), 1);
        // The combined pair goes through flatMapLatest with the latest-results lambda, and the
        // outcome is held as state in the view model's scope.
        this.results = SqlExecutor.stateIn(FlowUtils.flatMapLatest(flowOfSelectedList, new LatestResultsLambda(5, null, this)), ViewModelScope.of(this));
    }
}
