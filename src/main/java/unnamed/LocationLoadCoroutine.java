/*
 * Suspend lambda that handles the saved location selections of CityFilterViewModel, with kind
 * choosing one of three jobs. Kind 0 clears the stored selections key; kind 1 loads two reference
 * lists from the database together with the stored selections map; any other kind saves the
 * current trims state as JSON under that same key. create and invoke make a copy for a new
 * completion, keeping kinds 0 and 1 and mapping any other kind to 2, and start its body with Unit.
 */
package unnamed;

import androidx.room.util.DBUtil;

import com.google.gson.Gson;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import ir.fentatra.cartech.presentation.viewmodel.LocationViewModel$loadAppliedSelections$type$1;

import java.util.List;
import java.util.Map;

public final class LocationLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final CityFilterViewModel owner;

    public LocationLoadCoroutine(CityFilterViewModel owner, Continuation $completion, int kind) {
        super(2, $completion);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return switch (kind) {
            case 0 -> new LocationLoadCoroutine(owner, completion, 0);
            case 1 -> new LocationLoadCoroutine(owner, completion, 1);
            default -> new LocationLoadCoroutine(owner, completion, 2);
        };
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return switch (kind) {
            case 0 -> ((LocationLoadCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 1 -> ((LocationLoadCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            default -> ((LocationLoadCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        };
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        return switch (kind) {
            case 0 -> {
                ResultKt.throwOnFailure($result);
                // Clears the same preference key that kind 1 reads and the default branch writes.
                this.owner.database.putString(PreferenceKeys.SELECTIONS, null);
                yield Unit.INSTANCE;
            }
            case 1 -> {
                ResultKt.throwOnFailure($result);
                CarRepository carRepository = this.owner.userRepository;
                // Each query goes through DBUtil.performBlocking, which waits for its result, so
                // this branch holds its thread for both reads in turn.
                List list = (List) DBUtil.performBlocking(carRepository.getDatabase(), true, false, new ReferenceDataQuery(20));
                List list2 = (List) DBUtil.performBlocking(carRepository.getDatabase(), true, false, new ReferenceDataQuery(3));
                String jsonString = this.owner.database.getString(PreferenceKeys.SELECTIONS);
                Map map = null;
                // A null or empty stored string skips parsing and leaves map null, so anyone using
                // the returned AppliedSelections must handle a null map.
                if (jsonString != null && jsonString.length() != 0) {
                    Gson gson = this.owner.gson;
                    // The type object from LocationViewModel$loadAppliedSelections$type$1 gives
                    // Gson the full generic Map type to build; a plain Map class would not carry
                    // the key and value types.
                    map = (Map) gson.fromJson(jsonString, new LocationViewModel$loadAppliedSelections$type$1().getType());
                }
                yield new AppliedSelections(list, list2, map);
            }
            default -> {
                ResultKt.throwOnFailure($result);
                CityFilterViewModel cityFilterViewModel = this.owner;
                // Serializes whatever trimsState holds at this moment; a later change is not
                // stored until this branch runs again.
                String jsonString = cityFilterViewModel.gson.toJson(cityFilterViewModel.trimsState.getValue());
                this.owner.database.putString(PreferenceKeys.SELECTIONS, jsonString);
                yield Unit.INSTANCE;
            }
        };
    }

}
