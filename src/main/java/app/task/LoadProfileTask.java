package app.task;

public class LoadProfileTask {
}
