package base;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

import location.LocationParams;

/**
 * The parameters of DriverService's poll ("update_ex"): the driver's location, and the source of
 * the poll ("Type") when something other than the schedule asked for it.
 */
public class UpdateParamsFactory {

    public Map<String, Object> create(Context context, String source) {
        Map<String, Object> params = new LinkedHashMap<>(LocationParams.locationParamsMap());
        if (source != null) {
            params.put("Type", source);
        }
        return params;
    }
}
