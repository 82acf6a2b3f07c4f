package com.fenmerix.yigouapp.view.touristbus;

class DeleteCarThread extends Thread
{

    final DeleteConfirmListener parent;

    DeleteCarThread(DeleteConfirmListener deleteConfirmListener)
    {
        parent = deleteConfirmListener;
    }

    @Override
    public void run()
    {
    }
}
