package unnamed;

/**
 * 请求提供者
 * 获取 RemoteContext
 *
 */
public interface RequestProvider {


    /**
     * Supplies the RemoteContext used for a request.
     */
    RemoteContext getRequest();
}
