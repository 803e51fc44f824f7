/*
 * Builds UI state from combined flow values, with one body per kind. Kind 0 turns a filter
 * snapshot and the build-year, body-status and fuel-type lists into summary rows for
 * CarFilterViewModel. Kind 1 keeps the higher-ranked of two RankedItems. Kind 2 marks which models
 * of a SelectModelsFragment brand are checked, and kind 3 does the same for the trims of a
 * SelectTrimsFragment model. invoke copies kind and owner into a fresh instance, stores the first
 * two arguments in firstArg and secondArg, then calls invokeSuspend, which switches on the same
 * kind to read them back, so the owner's runtime type must match the kind or the casts throw.
 */
package unnamed;

import ir.fentatra.cartech.data.local.models.BodyStatus;
import ir.fentatra.cartech.data.local.models.BuildYear;
import ir.fentatra.cartech.data.local.models.FilterState;
import ir.fentatra.cartech.data.local.models.FuelType;
import ir.fentatra.cartech.data.local.models.Trim;
import ir.fentatra.cartech.presentation.ui.ads.filters.SelectModelsFragment;
import ir.fentatra.cartech.presentation.ui.ads.filters.SelectTrimsFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Three-argument suspend lambda shared by several flows; {@code kind} selects the body.
 */
public final class FilterSummaryCollector extends LambdaBase implements Function3 {
    /**
     * First argument of the pending call, set by invoke on the fresh instance just before
     * invokeSuspend reads it; depending on kind it is a FilterSnapshot, a RankedItem or a List.
     */
    public Object firstArg;
    /**
     * Second argument, filled the same way: a TripleHolder, a RankedItem or a FilterState
     * depending on kind.
     */
    public Object secondArg;
    /**
     * Chooses the body in both invoke and invokeSuspend; values 0 to 2 have their own branches and
     * any other value takes the trim branch.
     */
    public final int kind;
    /**
     * The object the body works for, cast per kind to CarFilterViewModel, RankComparator,
     * SelectModelsFragment or SelectTrimsFragment.
     */
    public final Object owner;

    /**
     * The arity 3 passed up matches the three invoke parameters: two values plus the Continuation.
     */
    public FilterSummaryCollector(int kind, Continuation continuation, Object owner) {
        super(3, continuation);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Each call builds a new instance from this kind, the passed Continuation and the owner, so
     * values from separate calls never share firstArg/secondArg; the third argument is always
     * taken as the Continuation and invokeSuspend starts with Unit as its result.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                {
                    FilterSnapshot snapshot = (FilterSnapshot) obj;
                    TripleHolder triple = (TripleHolder) obj2;
                    Continuation continuation = (Continuation) obj3;
                    FilterSummaryCollector filterSummaryCollector = new FilterSummaryCollector(0, continuation, (CarFilterViewModel) owner);
                    filterSummaryCollector.firstArg = snapshot;
                    filterSummaryCollector.secondArg = triple;
                    return filterSummaryCollector.invokeSuspend(unit);
                }
            case 1:
                {
                    RankedItem first = (RankedItem) obj;
                    RankedItem second = (RankedItem) obj2;
                    Continuation continuation = (Continuation) obj3;
                    FilterSummaryCollector filterSummaryCollector2 = new FilterSummaryCollector(1, continuation, (RankComparator) owner);
                    filterSummaryCollector2.firstArg = first;
                    filterSummaryCollector2.secondArg = second;
                    return filterSummaryCollector2.invokeSuspend(unit);
                }
            case 2:
                {
                    List list = (List) obj;
                    FilterState state = (FilterState) obj2;
                    Continuation continuation = (Continuation) obj3;
                    FilterSummaryCollector filterSummaryCollector3 = new FilterSummaryCollector(2, continuation, (SelectModelsFragment) owner);
                    filterSummaryCollector3.firstArg = list;
                    filterSummaryCollector3.secondArg = state;
                    return filterSummaryCollector3.invokeSuspend(unit);
                }
            // Any kind other than 0 to 2 builds an instance fixed to kind 3, the trim branch.
            default:
                {
                    List list = (List) obj;
                    FilterState state = (FilterState) obj2;
                    Continuation continuation = (Continuation) obj3;
                    FilterSummaryCollector filterSummaryCollector4 = new FilterSummaryCollector(3, continuation, (SelectTrimsFragment) owner);
                    filterSummaryCollector4.firstArg = list;
                    filterSummaryCollector4.secondArg = state;
                    return filterSummaryCollector4.invokeSuspend(unit);
                }
        }
    }

    /**
     * ResultKt.throwOnFailure rethrows a failed result before any output is built; each branch
     * then computes its value synchronously and returns it directly.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                {
                    FilterSnapshot filterSnapshot = (FilterSnapshot) this.firstArg;
                    TripleHolder triple = (TripleHolder) this.secondArg;
                    ResultKt.throwOnFailure(result);
                    // The triple carries the lookup lists in a fixed order, build years, body
                    // statuses, fuel types, and the rows below resolve selected ids against them.
                    Iterable buildYears = (List) triple.first;
                    Iterable bodyStatuses = (List) triple.second;
                    Iterable fuelTypes = (List) triple.third;
                    FilterState filterState = filterSnapshot.filterState;
                    List brands = filterSnapshot.brands;
                    Map models = filterSnapshot.models;
                    // Rows are appended in a fixed order (brand/model, sale type, price, year,
                    // mileage, body status, gearbox, fuel type), each with a FilterResetAction
                    // whose index 0 to 7 follows that order; when the price row is skipped the
                    // list holds seven rows, otherwise eight.
                    ArrayList filterItems = new ArrayList<>();
                    // The subtitle comes from CarFilterViewModel.buildBrandModelSubtitle, given
                    // the state, the brand list, the model map, the snapshot's trims and a fixed
                    // default label.
                    String brandModelSubtitle = CarFilterViewModel.buildBrandModelSubtitle(filterState, brands, models, filterSnapshot.trims, "\u0628\u0631\u0646\u062f \u0648 \u0645\u062f\u0644");
                    CarFilterViewModel viewModel = (CarFilterViewModel) owner;
                    // The row counts as active when either a brand/model or a trim is selected.
                    boolean brandModelActive = !filterState.getSelectedBrandsAndModels().isEmpty() || !filterState.getSelectedTrims().isEmpty();
                    FilterResetAction brandModelReset = new FilterResetAction(viewModel, 0);
                    FilterSection brandModelSection = FilterSection.BRAND_MODEL;
                    filterItems.add(new FilterItem("brand_model", brandModelSubtitle, brandModelActive, brandModelSection, brandModelReset));

                    // With no sale types the subtitle is the bare label; otherwise the label is
                    // followed by the sale types joined with a fixed separator, each passed
                    // through a JoinSeparatorFunction.
                    String saleTypeSubtitle = filterState.getSaleTypes().isEmpty() ? "\u0646\u0648\u0639 \u0641\u0631\u0648\u0634"
                            : "\u0646\u0648\u0639 \u0641\u0631\u0648\u0634: "
                            .concat(CollectionsKt.joinToString((Iterable) filterState.getSaleTypes(), "\u060c ", null, null, new JoinSeparatorFunction(8, (byte) 0), 30));
                    boolean saleTypeActive = !((Collection) filterState.getSaleTypes()).isEmpty();
                    FilterResetAction saleTypeReset = new FilterResetAction(viewModel, 1);
                    FilterSection saleTypeSection = FilterSection.SALE_TYPE;
                    filterItems.add(new FilterItem("sale_type", saleTypeSubtitle, saleTypeActive, saleTypeSection, saleTypeReset));

                    // The price filter only applies when cash sales are included
                    boolean noSaleTypes = filterState.getSaleTypes().isEmpty();
                    // An empty sale-type set means no restriction, so the row appears then too; a
                    // non-empty set without CASH drops the row entirely and later rows move up.
                    if (noSaleTypes || filterState.getSaleTypes().contains(SaleType.CASH)) {
                        String priceSubtitle;
                        // With neither price bound set the subtitle is the bare label.
                        if (filterState.getFromPrice() == null && filterState.getToPrice() == null) {
                            priceSubtitle = "\u0642\u06cc\u0645\u062a";
                        } else {
                            String fromText;
                            if (filterState.getFromPrice() != null) {
                                // Bounds are integer-divided by 1,000,000 before display, so a
                                // from-price of 2,750,000,000 shows as 2750 and any remainder
                                // below 1,000,000 is dropped.
                                fromText = "\u0627\u0632 " + filterState.getFromPrice() / 1000000L
                                        + " \u0645\u06cc\u0644\u06cc\u0648\u0646";
                            } else {
                                fromText = "";
                            }
                            // A missing bound becomes an empty string that the filter below drops,
                            // so only set bounds are joined with a space; with just a to-price the
                            // label is followed by the to part alone.
                            Iterable parts = ListFactory.listOf(new String[]{fromText,
                                    filterState.getToPrice() != null
                                    ? "\u062a\u0627 " + filterState.getToPrice().longValue() / 1000000L
                                    + " \u0645\u06cc\u0644\u06cc\u0648\u0646" : ""});
                            ArrayList nonEmptyParts = new ArrayList<>();
                            for (Object part : parts) {
                                if (((String) part).length() > 0) {
                                    nonEmptyParts.add(part);
                                }
                            }
                            priceSubtitle = "\u0642\u06cc\u0645\u062a: ".concat(CollectionsKt.joinToString(nonEmptyParts, " ", null, null, null, 62));
                        }
                        // Active exactly when at least one price bound is set.
                        boolean priceActive = filterState.getFromPrice() != null || filterState.getToPrice() != null;
                        FilterResetAction priceReset = new FilterResetAction(viewModel, 2);
                        FilterSection priceSection = FilterSection.PRICE;
                        filterItems.add(new FilterItem("price", priceSubtitle, priceActive, priceSection, priceReset));
                    }

                    // Declared here but used only by the fuel-type lookup at the end.
                    Object fuelTypeMatch = null;
                    String yearSubtitle;
                    // Each year id is resolved by a linear search for the first BuildYear with
                    // that id.
                    if (filterState.getFromYearId() != null || filterState.getToYearId() != null) {
                        Object fromMatch = null;
                        for (Object candidate : buildYears) {
                            int id = ((BuildYear) candidate).getId();
                            Integer fromYearId = filterState.getFromYearId();
                            // A null from-id matches no candidate, leaving fromMatch null.
                            if (fromYearId != null && id == fromYearId.intValue()) {
                                fromMatch = candidate;
                                break;
                            }
                        }
                        BuildYear fromYear = (BuildYear) fromMatch;
                        // An id with no matching BuildYear gives an empty part, so if neither id
                        // resolves the subtitle is the label with nothing after it, while the row
                        // still counts as active.
                        String fromText = fromYear != null ? Strings.prefixText("\u0627\u0632 ", fromYear.getShamsiYearTitle()) : "";
                        Object toMatch = null;
                        for (Object candidate : buildYears) {
                            int id = ((BuildYear) candidate).getId();
                            Integer toYearId = filterState.getToYearId();
                            if (toYearId != null && id == toYearId.intValue()) {
                                toMatch = candidate;
                                break;
                            }
                        }
                        BuildYear toYear = (BuildYear) toMatch;
                        Iterable parts = ListFactory.listOf(new String[]{fromText,
                                toYear != null ? Strings.prefixText("\u062a\u0627 ", toYear.getShamsiYearTitle()) : ""});
                        ArrayList nonEmptyParts = new ArrayList<>();
                        for (Object part : parts) {
                            if (((String) part).length() > 0) {
                                nonEmptyParts.add(part);
                            }
                        }
                        yearSubtitle = "\u0633\u0627\u0644: ".concat(CollectionsKt.joinToString(nonEmptyParts, " ", null, null, null, 62));
                    } else {
                        yearSubtitle = "\u0633\u0627\u0644";
                    }
                    // Active whenever either year id is set, even one that matched nothing.
                    boolean yearActive = filterState.getFromYearId() != null || filterState.getToYearId() != null;
                    FilterResetAction yearReset = new FilterResetAction(viewModel, 3);
                    FilterSection yearSection = FilterSection.YEAR;
                    filterItems.add(new FilterItem("year", yearSubtitle, yearActive, yearSection, yearReset));

                    String mileageSubtitle;
                    // The mileage status is dispatched on its ordinal: 0 and 2 give fixed texts, 1
                    // gives a range, and any other ordinal reaches
                    // KindDispatcher.throwInvalidKind.
                    if (filterState.getMileageStatus() == null) {
                        mileageSubtitle = "\u06a9\u0627\u0631\u06a9\u0631\u062f";
                    } else {
                        int ordinal = filterState.getMileageStatus().ordinal();
                        String mileageText;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    KindDispatcher.throwInvalidKind();
                                    return null;
                                }
                                mileageText = "\u062d\u0648\u0627\u0644\u0647";
                            } else {
                                // Range bounds are printed as stored, without scaling, each
                                // followed by a fixed suffix; a from of 20 and a to of 80 give
                                // both parts joined by a space.
                                Iterable parts = ListFactory.listOf(new String[]{filterState.getFromMileage() != null
                                        ? "\u0627\u0632 " + filterState.getFromMileage() + " \u0647\u0632\u0627\u0631" : "",
                                        filterState.getToMileage() != null
                                        ? "\u062a\u0627 " + filterState.getToMileage() + " \u0647\u0632\u0627\u0631" : ""});
                                ArrayList nonEmptyParts = new ArrayList<>();
                                for (Object part : parts) {
                                    if (((String) part).length() > 0) {
                                        nonEmptyParts.add(part);
                                    }
                                }
                                mileageText = CollectionsKt.joinToString(nonEmptyParts, " ", null, null, null, 62);
                                // With both bounds missing the join is empty, so a fixed fallback
                                // text is used instead.
                                if (mileageText.length() == 0) {
                                    mileageText = "\u06a9\u0627\u0631\u06a9\u0631\u062f\u0647";
                                }
                            }
                        } else {
                            mileageText = "\u0635\u0641\u0631 \u06a9\u06cc\u0644\u0648\u0645\u062a\u0631";
                        }
                        mileageSubtitle = "\u06a9\u0627\u0631\u06a9\u0631\u062f: ".concat(mileageText);
                    }
                    // Active whenever a mileage status is chosen, even with no range bounds.
                    boolean mileageActive = filterState.getMileageStatus() != null;
                    FilterResetAction mileageReset = new FilterResetAction(viewModel, 4);
                    FilterSection mileageSection = FilterSection.MILEAGE;
                    filterItems.add(new FilterItem("mileage", mileageSubtitle, mileageActive, mileageSection, mileageReset));

                    Set selectedBodyStatusIds = filterState.getSelectedBodyStatusIds();
                    boolean noBodyStatuses = selectedBodyStatusIds.isEmpty();
                    // This default label is both the fallback for an unresolved single body status
                    // and the starting value of the fuel-type text below.
                    String countText = "\u06f1 \u0645\u0648\u0631\u062f";
                    String bodyStatusSubtitle;
                    if (noBodyStatuses) {
                        bodyStatusSubtitle = "\u0648\u0636\u0639\u06cc\u062a \u0628\u062f\u0646\u0647";
                    } else {
                        String name;
                        // A single id is shown by name, looked up in the body-status list; several
                        // ids are shown as a count, so three ids give 3 followed by a fixed
                        // suffix.
                        if (selectedBodyStatusIds.size() == 1) {
                            Object bodyStatusMatch = null;
                            for (Object candidate : bodyStatuses) {
                                if (((BodyStatus) candidate).getId()
                                        == ((Number) CollectionsKt.first((Iterable) selectedBodyStatusIds)).intValue()) {
                                    bodyStatusMatch = candidate;
                                    break;
                                }
                            }
                            BodyStatus status = (BodyStatus) bodyStatusMatch;
                            // An id that matches no BodyStatus, or whose BodyStatus has a null
                            // name, falls back to the default label.
                            if (status == null || (name = status.getName()) == null) {
                                name = "\u06f1 \u0645\u0648\u0631\u062f";
                            }
                        } else {
                            name = selectedBodyStatusIds.size() + " \u0645\u0648\u0631\u062f";
                        }
                        bodyStatusSubtitle = "\u0648\u0636\u0639\u06cc\u062a \u0628\u062f\u0646\u0647: ".concat(name);
                    }
                    boolean bodyStatusActive = !((Collection) filterState.getSelectedBodyStatusIds()).isEmpty();
                    FilterResetAction bodyStatusReset = new FilterResetAction(viewModel, 5);
                    FilterSection bodyStatusSection = FilterSection.BODY_STATUS;
                    filterItems.add(new FilterItem("body_status", bodyStatusSubtitle, bodyStatusActive, bodyStatusSection, bodyStatusReset));

                    GearboxType gearboxType = filterState.getGearboxType();
                    int gearboxCase;
                    // FilterSwitchMaps.gearboxTypes maps the enum ordinal to a case number; a null
                    // gearbox gets -1, which yields the bare label.
                    if (gearboxType == null) {
                        gearboxCase = -1;
                    } else {
                        gearboxCase = FilterSwitchMaps.gearboxTypes[gearboxType.ordinal()];
                    }
                    String gearboxSubtitle;
                    if (gearboxCase != -1) {
                        String gearboxText;
                        // Cases 1 and 2 each have a fixed text; any other mapped value reaches
                        // KindDispatcher.throwInvalidKind.
                        if (gearboxCase != 1) {
                            if (gearboxCase != 2) {
                                KindDispatcher.throwInvalidKind();
                                return null;
                            }
                            gearboxText = "\u062f\u0633\u062a\u06cc";
                        } else {
                            gearboxText = "\u0627\u062a\u0648\u0645\u0627\u062a\u06cc\u06a9";
                        }
                        gearboxSubtitle = "\u06af\u06cc\u0631\u0628\u06a9\u0633: ".concat(gearboxText);
                    } else {
                        gearboxSubtitle = "\u06af\u06cc\u0631\u0628\u06a9\u0633";
                    }
                    boolean gearboxActive = filterState.getGearboxType() != null;
                    FilterResetAction gearboxReset = new FilterResetAction(viewModel, 6);
                    FilterSection gearboxSection = FilterSection.GEARBOX;
                    filterItems.add(new FilterItem("gearbox", gearboxSubtitle, gearboxActive, gearboxSection, gearboxReset));

                    // Same scheme as body status, except the resolved name overwrites countText,
                    // so an unmatched id or a null name keeps the default label set above.
                    Set selectedFuelTypeIds = filterState.getSelectedFuelTypeIds();
                    String fuelTypeSubtitle;
                    if (selectedFuelTypeIds.isEmpty()) {
                        fuelTypeSubtitle = "\u0646\u0648\u0639 \u0633\u0648\u062e\u062a";
                    } else {
                        if (selectedFuelTypeIds.size() == 1) {
                            for (Object candidate : fuelTypes) {
                                if (((FuelType) candidate).getId()
                                        == ((Number) CollectionsKt.first((Iterable) selectedFuelTypeIds)).intValue()) {
                                    fuelTypeMatch = candidate;
                                    break;
                                }
                            }
                            FuelType type = (FuelType) fuelTypeMatch;
                            if (type != null) {
                                String name = type.getName();
                                if (name != null) {
                                    countText = name;
                                }
                            }
                        } else {
                            countText = selectedFuelTypeIds.size() + " \u0645\u0648\u0631\u062f";
                        }
                        fuelTypeSubtitle = "\u0646\u0648\u0639 \u0633\u0648\u062e\u062a: ".concat(countText);
                    }
                    boolean fuelTypeActive = !((Collection) filterState.getSelectedFuelTypeIds()).isEmpty();
                    FilterResetAction fuelTypeReset = new FilterResetAction(viewModel, 7);
                    FilterSection fuelTypeSection = FilterSection.FUEL_TYPE;
                    filterItems.add(new FilterItem("fuel_type", fuelTypeSubtitle, fuelTypeActive, fuelTypeSection, fuelTypeReset));
                    // The finished row list is the result of the whole call.
                    return filterItems;
                }
            case 1:
                {
                    // Arguments arrive as (current, candidate).
                    ResultKt.throwOnFailure(result);
                    RankedItem current = (RankedItem) this.firstArg;
                    RankedItem candidate = (RankedItem) this.secondArg;
                    RankComparator comparator = (RankComparator) owner;
                    // With current rank 3, a candidate of rank 5 is returned and one of rank 2
                    // leaves current; at equal rank 4, RankComparisons.compareRanks on the two
                    // values with the owner comparator decides, and true picks candidate.
                    int candidateRank = candidate.rank;
                    int currentRank = current.rank;
                    // The higher rank wins; equal ranks are settled by the comparator
                    return (candidateRank <= currentRank
                            ? candidateRank < currentRank ? false : RankComparisons.compareRanks(candidate.value, current.value, comparator)
                            : true) ? candidate : current;
                }
            case 2:
                {
                    Iterable models = (List) this.firstArg;
                    FilterState filterState2 = (FilterState) this.secondArg;
                    ResultKt.throwOnFailure(result);
                    // Selected models are kept per brand id; the owner fragment's brandId picks
                    // this brand's list, which is null when the brand is not selected at all.
                    Map<Integer, List<Integer>> selectedBrandsAndModels = filterState2.getSelectedBrandsAndModels();
                    int brandId = ((SelectModelsFragment) owner).brandId;
                    List<Integer> selectedModels = selectedBrandsAndModels.get(new Integer(brandId));
                    // An empty model list means the whole brand is selected
                    boolean allSelected;
                    if (selectedModels != null && selectedModels.isEmpty()) {
                        allSelected = true;
                    } else {
                        allSelected = false;
                    }
                    // The output list is presized by IterableSizes.collectionSizeOrDefault, with
                    // 10 as the default.
                    int capacity = IterableSizes.collectionSizeOrDefault(models, 10);
                    ArrayList modelItems = new ArrayList<>(capacity);
                    // Every model is checked when the whole brand is selected; otherwise only ids
                    // in the brand's list are, so a list [4, 7] checks models 4 and 7, and an
                    // unselected brand checks none.
                    for (CheckableModel item : (Iterable<CheckableModel>) models) {
                        boolean checked;
                        if (!allSelected) {
                            if (selectedModels != null) {
                                int id = item.model.getId();
                                if (selectedModels.contains(new Integer(id))) {
                                    checked = true;
                                } else {
                                    checked = false;
                                }
                            } else {
                                checked = false;
                            }
                        } else {
                            checked = true;
                        }
                        modelItems.add(new ModelItem(item, checked));
                    }
                    Boolean boxedAllSelected = allSelected;
                    // The result carries the all-selected flag, the items, and the state that
                    // produced them.
                    return new TripleHolder(boxedAllSelected, modelItems, filterState2);
                }
            default:
                {
                    Iterable trims = (List) this.firstArg;
                    FilterState filterState3 = (FilterState) this.secondArg;
                    ResultKt.throwOnFailure(result);
                    SelectTrimsFragment fragment = (SelectTrimsFragment) owner;
                    // A selected model without a trim list means all of its trims are selected
                    boolean allSelected;
                    // All trims count as selected only when the model itself is selected and
                    // selectedTrims has no entry for its id; an entry, even an empty one, means
                    // only the listed ids are checked.
                    if (filterState3.isModelSelected(fragment.brandId, fragment.modelId)) {
                        Map<Integer, List<Integer>> selectedTrims = filterState3.getSelectedTrims();
                        int modelId = fragment.modelId;
                        if (!selectedTrims.containsKey(new Integer(modelId))) {
                            allSelected = true;
                        } else {
                            allSelected = false;
                        }
                    } else {
                        allSelected = false;
                    }
                    Map<Integer, List<Integer>> selectedTrims = filterState3.getSelectedTrims();
                    int modelId = fragment.modelId;
                    // The list for this model is read again for the per-trim checks; null leaves
                    // every trim unchecked unless all are selected.
                    List<Integer> selectedTrimIds = selectedTrims.get(new Integer(modelId));
                    int capacity = IterableSizes.collectionSizeOrDefault(trims, 10);
                    ArrayList trimItems = new ArrayList<>(capacity);
                    // A selected model with trim entry [12] checks only trim 12; a selected model
                    // with no trim entry checks every trim.
                    for (Trim trim : (Iterable<Trim>) trims) {
                        boolean checked;
                        if (!allSelected) {
                            if (selectedTrimIds != null) {
                                int id = trim.getId();
                                if (selectedTrimIds.contains(new Integer(id))) {
                                    checked = true;
                                } else {
                                    checked = false;
                                }
                            } else {
                                checked = false;
                            }
                        } else {
                            checked = true;
                        }
                        trimItems.add(new TrimItem(trim, checked));
                    }
                    Boolean boxedAllSelected = allSelected;
                    // Unlike the model branch, the result pairs only the flag and the items,
                    // without the state.
                    return new ArgPair(boxedAllSelected, trimItems);
                }
        }
    }
}
