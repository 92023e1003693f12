/*
 * Interface for adding NextOrderInfoDto values to a pool and clearing it.
 */
package app.events;

import com.priravik.remote.dto.update_ex.NextOrderInfoDto;

public interface NextOrdersPool {

    void add(NextOrderInfoDto nextOrderInfoDto);

    void clear();
}
