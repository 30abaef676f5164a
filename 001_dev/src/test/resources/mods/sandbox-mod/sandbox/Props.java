package sandbox;

class Props {
    static String get(String key) {
        return System.getProperty(key);
    }
}
