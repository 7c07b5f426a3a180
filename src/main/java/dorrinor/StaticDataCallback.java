/*
 * Stores one of two loaded payloads on StaticDataAPIImpl as an RxJava Consumer; the selector fixed
 * at construction decides on each accept whether the value is cached as Bootstrap or StaticData.
 */
package dorrinor;

import com.beltetia.domain.models.Bootstrap;
import com.beltetia.domain.models.staticdata.StaticData;
import com.beltetia.beltetia.networking.services.implementations.StaticDataAPIImpl;

import io.reactivex.functions.Consumer;

/**
 * Consumer that caches loaded bootstrap or static data; the id selects which.
 */
public final class StaticDataCallback implements Consumer {

    public final int id;
    public final StaticDataAPIImpl api;

    public StaticDataCallback(StaticDataAPIImpl staticDataAPIImpl, int id) {
        this.id = id;
        api = staticDataAPIImpl;
    }

    @Override
    public final void accept(Object value) {
        // Id 0 caches a Bootstrap and any other id caches StaticData; a value of the other type
        // fails the cast.
        switch (id) {
            case 0:
                StaticDataAPIImpl.access$cacheBootstrap(api, (Bootstrap) value);
                break;
            default:
                StaticDataAPIImpl.access$cacheStaticData(api, (StaticData) value);
                break;
        }
    }

}
