package sample;

/** Uses Lib.find without a check; known only through the pre-analysis summaries (-repo_dir). */
public class Client {
    String describe(int key) {
        return Lib.find(key).toString();
    }
}
