package unnamed;

/**
 * 值转换器
 */
public interface ValueConverter {

    /**
     * 执行转换
     */
    Object convert(Object value);

    /**
     * 判断转换器是否支持给定类型
     */
    boolean supports(Class<?> type);
}
